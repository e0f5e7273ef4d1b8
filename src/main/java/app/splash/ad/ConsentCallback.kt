/*
 * Turns a boolean readiness result into the outcome of a suspended step. On true it enables
 * auditing on the bridge, sets the shared started flag and resumes with true. On false it resumes
 * with false and then finishes the host activity.
 */
package app.splash.ad

import app.shell.config.ConfigSourceBridge
import app.core.callback.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class ConsentCallback<T : Any?>(
    private val bridge: ConfigSourceBridge,
    private val startedFlag: Ref.BooleanRef,
    private val continuation: Continuation<Boolean>,
    private val presenter: SplashPresenter
) : ResultCallback<Boolean> {

    override fun accept(ready: Boolean) {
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
