/*
 * Resumes the wrapped continuation with true whatever result arrives, so the waiting step always
 * proceeds.
 */
package app.splash.ad

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.core.callback.ResultCallback

class ContinuationConsumer<T : Any?>(private val continuation: Continuation<Boolean>) : ResultCallback<Boolean> {
    override fun accept(result: Boolean) {
        continuation.resume(true)
    }
}
