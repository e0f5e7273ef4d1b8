/*
 * Splash-flow step that suspends until a Boolean reaches its result callback. It resumes at once
 * with true when there is no current target, the audit has passed, or the named ad is not ready.
 * Otherwise it shows the splash ad and hands the callback to SplashAdCallback to resume later.
 */
package app.splash.ad

import app.shell.data.ShellRepositoryImpl
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.core.callback.ResultCallback
import app.splash.core.flow.StepChain.Step
import app.ad.core.listener.AdLoadListener

class SplashAdChecker(
    val host: SplashPresenter
) : Step() {
    override suspend fun execute()
            : Boolean = suspendCoroutine { result ->
        val callback = ResultCallback<Boolean> {
            // suspendCoroutine accepts one resume only, so a second accept on this callback would
            // throw IllegalStateException.
            result.resume(it)
        }
        val target = host.currentTarget
        if (target == null || ShellRepositoryImpl.isAuditPassed) {
            callback.accept(true)
        } else {
            if (target.isAdReady(host.mAdName)) {
                target.showAd(
                    "splash",
                    host.mAdName,
                    AdLoadListener(host.hostActivity),
                    SplashAdCallback(host, callback)
                )
            } else {
                callback.accept(true)
            }
        }
    }
}
