/*
 * Receives each hourly forecast response from a flow and posts its result to
 * WeatherState.hourlyLiveData, or null when the response is null. It then logs the result under
 * the tag "component", but only once AppState.initialized is set.
 */
package app.data.ui

import android.util.Log
import app.state.AppState
import app.weather.response.WeatherResponse
import app.weather.model.KeypointForecast
import com.kz.f.StringDecoder as TextDecoder
import kotlinx.coroutines.flow.FlowCollector

class HourlyCollector : FlowCollector<WeatherResponse<KeypointForecast>?> {

    override suspend fun emit(value: WeatherResponse<KeypointForecast>?) {
        val result = value?.result
        WeatherState.hourlyLiveData.postValue(result)

        val msg = TextDecoder.decode(ByteArray(0), 0xEA) + result
        if (AppState.initialized) {
            Log.d("component", msg)
        }
    }
}
