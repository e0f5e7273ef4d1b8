/*
 * Drives the splash screen once a shell host registers. It binds to the host fragment's view model
 * and lifecycle scope and reports auto-init when the feature source is off. It then builds a
 * StepChain of startup steps and starts it in that scope; each step suspends until it resumes its
 * continuation with a boolean. Results from the view model go to whatever pendingCallback holds at
 * delivery time, and app-start analytics are sent in a separate coroutine.
 */
package app.splash.ad

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.page.host.fragment.PageFragmentHost
import app.splash.ServiceHub
import app.splash.api.service.route.SplashRouteTarget
import app.splash.api.service.track.EventTracker
import app.splash.api.service.track.TrackingEvent
import app.shell.config.ConfigSourceBridge
import app.shell.flags.FeatureSource
import app.shell.ui.HostRegistrar
import app.shell.ui.ShellHost
import app.core.callback.ResultCallback
import app.splash.core.flow.StepChain
import core.module.log.AppLog
import app.splash.page.ProgressTimeoutTask
import app.splash.page.SplashViewModel
import app.splash.page.stats.Analytics
import com.didi.drouter.annotation.Service
import app.lib.router.service.loader.ServiceLoaders
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * register must run before mModel, mOwner or hostActivity are touched, because they rely on
 * lateinit fields or values that only register assigns.
 */
@Service(cache = 0, function = [HostRegistrar::class])
class SplashPresenter : HostRegistrar {

    val logger = AppLog.create(":Modular:Splash")

    lateinit var mOwner: PageFragmentHost
    lateinit var mModel: SplashViewModel
    private lateinit var mScope: CoroutineScope
    private lateinit var pageTag: String
    private var routeTarget: SplashRouteTarget? = null
    var pendingCallback: ResultCallback<Boolean>? = null
    private val started: AtomicBoolean = AtomicBoolean(false)
    var mAdName = ""
    val isStopped = AtomicBoolean(false)
    /**
     * Exposes the route target loaded in register, or null before the first registration.
     */
    val currentTarget get() = routeTarget

    override fun register(owner: ShellHost) {
        // The cast throws ClassCastException if the host is not a PageFragmentHost.
        mOwner = owner as PageFragmentHost

        val fragmentHost = owner as PageFragmentHost
        val fragment = fragmentHost.getFragment()
        // Scoped to the fragment, so registering again with the same fragment returns the same
        // view model and its prefs.
        mModel = ViewModelProvider(fragment)[SplashViewModel::class.java]
        mScope = fragment.lifecycleScope
        pageTag = fragmentHost.tag
        // The route service is loaded only once and reused across later registrations.
        if (routeTarget == null) {
            routeTarget = ServiceLoaders.build(SplashRouteTarget::class.java).getService()
        }
        val sl = ServiceHub.instance
        sl.get(EventTracker::class.java, "")?.flush()
        val bridge = sl.get(ConfigSourceBridge::class.java)
        val source = sl.get(FeatureSource::class.java, "")
        // A null source counts as disabled, so auto_init is tracked with status 0 in that case
        // too.
        if (source?.isEnabled != true) {
            val params = mutableMapOf<String, String>()
            params["status"] = "0"
            sl.get(EventTracker::class.java, "")?.track(
                "auto_init", params, state = TrackingEvent.State.STATE, init = true
            )
        }

        // Shared between the config step and ResumeStep. It becomes true only when the config
        // request succeeds and says to show.
        val finishedFlag = Ref.BooleanRef()
        val steps = StepChain(null).apply {
            // Pre-load config


            add(object : StepChain.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val stepCont = StepChain.StepContinuation(cont)
                    mScope.launch {
                        // A failed request resumes true so startup continues without config, and a
                        // successful request with isShow false resumes false and closes the
                        // activity.
                        val outcome = bridge.requestLaunchConfig()
                        if (outcome.isSuccess) {
                            if (outcome.isShow) {
                                bridge.setAuditEnabled(true)
                                finishedFlag.element = true
                                stepCont.resume(true)
                            } else {
                                stepCont.resume(false)
                                hostActivity.finish()
                            }
                        } else {
                            stepCont.resume(true)
                        }
                    }
                }
            })


            add(ResumeStep(finishedFlag, this@SplashPresenter))
            add(WallpaperChecker(this@SplashPresenter))
            add(AdStep(this@SplashPresenter))
            add(UpdateStep(this@SplashPresenter))
            // Progress timer
            add(object : StepChain.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    // Guards against resuming the step twice
                    val resumed = AtomicBoolean()
                    // The first launch gets 10000 ms and every later launch gets 5000 ms, because
                    // the flag is written false straight after it is read.
                    val first = mModel.prefs.getBoolean("isFirstTime", true)
                    val timeout = if (first) 10000L else 5000L
                    mModel.prefs.setBoolean("isFirstTime", false)
                    mModel.logger.d("loadProgress  timeDismiss :" + timeout)
                    // The timeout task runs on the Default dispatcher in the view model scope, and
                    // its job is kept on the model.
                    mModel.job = mModel.viewModelScope.launch(
                        Dispatchers.Default,
                        block = ProgressTimeoutTask(mModel, timeout, null)
                    )
                    if (resumed.compareAndSet(false, true)) {
                        cont.resume(true)
                    }
                }
            })
            add(PrivacyStep(this@SplashPresenter))
            add(SplashAdChecker(this@SplashPresenter))
            add(PushStep(this@SplashPresenter))
        }

        // lifecycleScope cancels the chain when the fragment's lifecycle is destroyed.
        mScope.launch {
            steps.start()
        }
        // The callback is read at delivery time, so one assigned after registration still receives
        // later results, and values are dropped while it is null.
        mModel.resultLiveData.observe(mOwner.getFragment().viewLifecycleOwner) { success ->
            pendingCallback?.accept(success)
        }
        // Analytics run in their own coroutine, so they are not ordered relative to the startup
        // steps.
        mScope.launch {
            val event = Analytics.instance
            event.track("app_start", event.params())
            event.track("app_start_flow", event.params().apply {
                put("customize_param_1", "start")
                put("customize_param_3", "show")
            })
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, for example
     * when a step finishes after the fragment has detached.
     */
    val hostActivity: FragmentActivity
        get() = mOwner.getFragment().requireActivity()

}
