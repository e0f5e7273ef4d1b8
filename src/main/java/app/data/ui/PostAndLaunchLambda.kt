package app.data.ui

import app.data.source.WeatherRepository
import app.data.source.WeatherRequestLambda
import weather.city.City
import app.network.api.request.ForecastRequest
import com.kz.f.StringDecoder as TextDecoder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object PostAndLaunchLambda : (City) -> Unit {

    override fun invoke(c: City) {
        SpeechState.currentItem.postValue(c)

        // The load steps run one after another in the same launched coroutine
        SpeechState.scope.launch { processCity(c) }
    }
}

/** Loads the realtime, daily, hourly and minutely forecasts of [c], one after another. */
suspend fun processCity(c: City) {
    FlowLoadCoroutine(c).load()
    LocationFetchJob(c).run()

    coroutineScope {
        val request = ForecastRequest(
            longitude = c.longitude,
            latitude = c.latitude,
            days = 24,
            detailed = false
        )
        val body = WeatherRepository.toRequestBody(request, TextDecoder.decode(ByteArray(0), 0x2B))
        WeatherRepository.fetch(WeatherRequestLambda(body))
            .collect(LoggingFlowCollector())
    }

    CachedFetchJob(c).run()
}
