/*
 * Adapts a lambda to a LiveData Observer and forwards each value to it.
 */
package app.weather.air

import androidx.lifecycle.Observer

class FunctionObserver(val callback: (value: Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) = callback(value)
}
