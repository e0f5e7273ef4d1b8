package app.splash.ad

import android.content.Context
import app.core.service.channel.info.ChannelInfo
import app.core.splash.privacy.SplashPrivacyDialog
import app.core.storage.SharedPrefs
import app.core.ui.event.DialogSubject
import app.shell.env.EnvironmentStore
import app.splash.core.flow.StepChain
import com.didi.drouter.api.DRouter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Asks for the privacy agreement once: agreeing goes on and is remembered, disagreeing closes the app. */
class PrivacyStep(private val host: SplashPresenter) : StepChain.Step() {

    override suspend fun execute(): Boolean = suspendCoroutine { cont ->
        if (isAgreed()) {
            cont.resume(true)
            return@suspendCoroutine
        }
        val activity = host.hostActivity
        val dialog = SplashPrivacyDialog()
        val subject = DialogSubject(dialog)
        dialog.subject = subject
        // Subscribed before the dialog shows: a result emitted without a subscriber is dropped.
        subject.observable?.subscribe { result ->
            if (result == 1) {
                agree(activity)
                cont.resume(true)
                // The timer may have run out while the dialog was up: its result opens the page now.
                if (host.mModel.job?.isCompleted == true) host.mModel.resultLiveData.postValue(true)
            } else {
                cont.resume(false)
                activity.finish()
            }
        }
        dialog.show(activity.supportFragmentManager, "privacy")
    }

    companion object {
        private const val KEY_AGREED = "privacy_agreed"

        fun isAgreed() = SharedPrefs.store().getBoolean(KEY_AGREED, false)

        /** Keeps the agreement, so no later launch asks again, and tells the channel service. */
        fun agree(context: Context) {
            SharedPrefs.store().put(KEY_AGREED, true)
            val env = DRouter.build(EnvironmentStore::class.java).getService()?.getCurrentEnvironment()
            DRouter.build(ChannelInfo::class.java).getService()?.notifyPrivacyAgree(context, env, true)
        }
    }
}
