/*
 * Builds a request for the city's point with detailed false and the other arguments at their
 * defaults, then turns it into a body with WeatherRepository.toRequestBody. It collects
 * WeatherRepository.fetch over MinutelyFetchLambda with Collector. Collector posts each response's
 * result to WeatherState.minutelyLiveData, null for a null response, and logs it only once
 * AppState.initialized is set.
 */
package app.data.ui

import android.util.Log
import app.state.AppState
import weather.city.City
import app.weather.response.WeatherResponse
import app.weather.response.forecast.ForecastResult
import app.data.source.MinutelyFetchLambda
import app.data.source.WeatherRepository
import app.network.api.request.ForecastRequest
import com.kz.f.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class MinutelyFetchJob(private val source: City)  {



    /**
     * Requests the forecast for [source] and posts each result it yields.
     */
    internal suspend fun run() {
        val requestBody = WeatherRepository.toRequestBody(
            ForecastRequest(source.longitude, source.latitude, detailed = false),
            StringDecoder.decode(byteArrayOf(), 123)
        )


        // run returns only after the fetched flow completes.
        return  WeatherRepository.fetch(MinutelyFetchLambda(requestBody)).collect(collector = Collector())

    }


    internal class Collector:FlowCollector<WeatherResponse<ForecastResult>?> {



        override suspend fun emit(value: WeatherResponse<ForecastResult>?) {
            val result = value?.result
            WeatherState.minutelyLiveData.postValue(result)
            val message = StringDecoder.decode(byteArrayOf(), 254) + result
            if (AppState.initialized) Log.d("component", message)
        }

    }
}
