/*
 * Adapts a Kotlin lambda to a LiveData Observer, passing each value through unchanged.
 */
package app.binding

import androidx.lifecycle.Observer

class LiveDataObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
