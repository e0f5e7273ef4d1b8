package app.binding.air5

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to Observer, forwarding each changed value, null included.
 */
class LiveDataObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
