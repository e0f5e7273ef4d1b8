package app.data.source

import app.weather.response.WeatherResponse
import network.DeferredResult

class RetryFetchLambda(
    private val source: DeferredResult
) : suspend () -> WeatherResponse?
{

    override suspend fun invoke(): WeatherResponse? {
        return WeatherRepository.serviceLazy.value.fetchRealtime(source)
    }
}
