/*
 * A suspend function value that sends its request body to fetchHourly; reading serviceLazy builds
 * the service on first use.
 */
package app.data.source

import app.weather.response.ApiResult
import app.weather.response.WeatherResponse
import app.weather.model.KeypointForecast
import okhttp3.RequestBody

class HourlyFetchLambda(val request: RequestBody) : suspend () -> ApiResult<WeatherResponse<KeypointForecast>> {
    override suspend fun invoke(): ApiResult<WeatherResponse<KeypointForecast>> = WeatherRepository.serviceLazy.value.fetchHourly(request)
}
