/*
 * Invoked as a plain function with a readiness value. On true it enables bridge auditing, marks
 * the shared started flag and resumes true. On false it resumes false, then finishes the host
 * activity.
 */
package app.splash.ad

import app.shell.config.ConfigSourceBridge
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class LaunchResultHandler(
    private val bridge: ConfigSourceBridge,
    private val startedFlag: Ref.BooleanRef,
    private val continuation: Continuation<Boolean>,
    private val presenter: SplashPresenter
) : (Boolean) -> Unit {

    override fun invoke(ready: Boolean) {
        if (ready) {
            bridge.setAuditEnabled(true)
            startedFlag.element = true
            continuation.resume(true)
        } else {
            continuation.resume(false)
            presenter.hostActivity.finish()
        }
    }
}
