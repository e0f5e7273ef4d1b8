/*
 * A suspend function value for WeatherRepository.fetch; each invoke posts the stored body to
 * fetchMinutely on the service, which is built on the first read of serviceLazy.
 */
package app.data.source

import app.weather.response.ApiResult
import app.weather.response.WeatherResponse
import app.weather.response.forecast.ForecastResult
import okhttp3.RequestBody

class MinutelyFetchLambda(private val source: RequestBody) : suspend () -> ApiResult<WeatherResponse<ForecastResult>> {

    override suspend fun invoke(): ApiResult<WeatherResponse<ForecastResult>> {
        return WeatherRepository.serviceLazy.value.fetchMinutely(source)
    }
}
