/*
 * Loads the realtime conditions for one city. A request for its point, with 20 as the last
 * argument and zeros elsewhere, goes through WeatherRepository.fetch with RealtimeFetchLambda.
 * Every emitted result is posted to WeatherState.realtimeLiveData.
 */
package app.data.ui

import android.util.Log
import app.data.source.RealtimeFetchLambda
import app.data.source.WeatherRepository
import app.network.api.request.ForecastRequest
import app.state.AppState
import com.kz.f.StringDecoder as StringCipher
import weather.city.City

class RealtimeFetchJob(private val item: City) {

    suspend fun load() {
        val requestBody = WeatherRepository.toRequestBody(
            ForecastRequest(
                item.longitude,
                item.latitude,
                0,
                false,
                0L,
                20,
            ),
            StringCipher.decode(byteArrayOf(), 174)
        )
        val call = WeatherRepository.fetch(RealtimeFetchLambda(requestBody))
        call.collect {
            val status = it?.result
            WeatherState.realtimeLiveData.postValue(status)
            val message = StringCipher.decode(byteArrayOf(), 242) + status
            // Logging waits for AppState.initialized, but the post above happens either way.
            if (AppState.initialized) {
                Log.d("component", message)
            }
        }
    }
}
