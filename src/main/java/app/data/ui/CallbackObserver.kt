/*
 * Adapts a lambda to an androidx Observer, passing each changed WeatherResponse, null included, to
 * the callback.
 */
package app.data.ui

import androidx.lifecycle.Observer
import app.weather.response.WeatherResponse

class CallbackObserver(private val callback: (WeatherResponse<*>?) -> Unit) : Observer<WeatherResponse<*>?> {

    override fun onChanged(value: WeatherResponse<*>?) {
        callback.invoke(value)
    }
}
