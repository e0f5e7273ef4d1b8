package app.data.ui

import app.data.source.WeatherRepository
import app.data.source.HourlyFetchLambda
import weather.city.City
import app.network.api.request.ForecastRequest
import com.kz.f.StringDecoder as TextDecoder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object PostAndLaunchLambda : (City) -> Unit {

    override fun invoke(c: City) {
        WeatherState.currentCity.postValue(c)

        // The load steps run one after another in the same launched coroutine
        WeatherState.scope.launch { processCity(c) }
    }
}

/** Loads the realtime, daily, hourly and minutely forecasts of [c], one after another. */
suspend fun processCity(c: City) {
    RealtimeFetchJob(c).load()
    DailyFetchJob(c).run()

    coroutineScope {
        val request = ForecastRequest(
            longitude = c.longitude,
            latitude = c.latitude,
            days = 24,
            detailed = false
        )
        val body = WeatherRepository.toRequestBody(request, TextDecoder.decode(ByteArray(0), 0x2B))
        WeatherRepository.fetch(HourlyFetchLambda(body))
            .collect(HourlyCollector())
    }

    MinutelyFetchJob(c).run()
}
