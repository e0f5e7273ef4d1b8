/*
 * Wraps a callback as a LiveData Observer, casting each value to a nullable ForecastSlot first.
 */
package app.databinding.sun1

import androidx.lifecycle.Observer
import weather.forecast.model.ForecastSlot

class LiveDataObserver(private val callback: (ForecastSlot?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value as ForecastSlot?)
    }
}
