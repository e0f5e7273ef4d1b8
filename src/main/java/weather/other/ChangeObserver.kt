/*
 * Adapts a plain function into a LiveData Observer that forwards every emitted value, null
 * included.
 */
package weather.other

import androidx.lifecycle.Observer

class ChangeObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
