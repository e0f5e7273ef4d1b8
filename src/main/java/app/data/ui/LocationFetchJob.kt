package app.data.ui

import android.util.Log
import app.state.AppState
import weather.city.City
import app.weather.response.WeatherResponse
import weather.forecast.model.ForecastSlot as SlotForecastResult
import app.data.source.ServiceCallLambda as FetchSlotForecastSource
import app.data.source.WeatherRepository
import app.network.api.request.ForecastRequest
import com.kz.f.StringDecoder as TextDecoder
import kotlinx.coroutines.flow.FlowCollector

class LocationFetchJob(private val source: City)  {



    internal suspend fun run() {

        WeatherRepository.fetch(FetchSlotForecastSource(WeatherRepository.toRequestBody(
            ForecastRequest(source.longitude, source.latitude,
            15, false, System.currentTimeMillis() / 1000),
            TextDecoder.decode(byteArrayOf(), 231)
        ))).collect(collector = cacheFetcher(source))

    }



    /**
     * Posts the slot forecast carried by each response and logs it.
     */
    internal class cacheFetcher(val city: City): FlowCollector<WeatherResponse<SlotForecastResult>?> {



        override suspend fun emit(value: WeatherResponse<SlotForecastResult>?) {

            val result = value?.result
            SpeechState.itemsLiveData.postValue(result)
            val message = TextDecoder.decode(byteArrayOf(), 38) + result
            if(AppState.initialized) Log.d("component", message)

        }

    }



}
