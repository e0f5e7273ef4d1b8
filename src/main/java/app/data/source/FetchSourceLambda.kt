package app.data.source

import app.weather.response.WeatherResponse
import network.DeferredResult

class FetchSourceLambda(private val source: DeferredResult) : suspend () -> WeatherResponse? {

    override suspend fun invoke(): WeatherResponse? {
        return WeatherRepository.serviceLazy.value.fetchMinutely(source)
    }
}
