/*
 * Builds a forecast request for the city's point, with 15 as the days argument and the current
 * time in epoch seconds. It turns that request into a body, runs it through
 * WeatherRepository.fetch with DailyFetchLambda, and collects the flow with Collector. Collector
 * posts each response's result to WeatherState.dailyLiveData.
 */
package app.data.ui

import android.util.Log
import app.state.AppState
import weather.city.City
import app.weather.response.WeatherResponse
import weather.forecast.model.ForecastSlot
import app.data.source.DailyFetchLambda
import app.data.source.WeatherRepository
import app.network.api.request.ForecastRequest
import com.kz.f.StringDecoder as TextDecoder
import kotlinx.coroutines.flow.FlowCollector

class DailyFetchJob(private val source: City)  {



    internal suspend fun run() {

        // run suspends until the flow returned by fetch completes, because collect only returns
        // then.
        WeatherRepository.fetch(DailyFetchLambda(WeatherRepository.toRequestBody(
            ForecastRequest(source.longitude, source.latitude,
            15, false, System.currentTimeMillis() / 1000),
            TextDecoder.decode(byteArrayOf(), 231)
        ))).collect(collector = Collector(source))

    }



    /**
     * Posts the slot forecast carried by each response and logs it.
     */
    internal class Collector(val city: City): FlowCollector<WeatherResponse<ForecastSlot>?> {



        override suspend fun emit(value: WeatherResponse<ForecastSlot>?) {

            val result = value?.result
            // postValue may be called from any thread; a null response or result posts null.
            WeatherState.dailyLiveData.postValue(result)
            val message = TextDecoder.decode(byteArrayOf(), 38) + result
            if(AppState.initialized) Log.d("component", message)

        }

    }



}
