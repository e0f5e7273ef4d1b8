/*
 * Turns a lambda into a LiveData Observer that forwards every emitted value, including null.
 */
package app.weather.ui

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
