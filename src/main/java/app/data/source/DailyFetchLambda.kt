/*
 * A suspend function value that sends its request body to the service's fetchDaily, so
 * WeatherRepository.fetch can run the call.
 */
package app.data.source

import app.weather.response.ApiResult
import app.weather.response.WeatherResponse
import weather.forecast.model.ForecastSlot
import okhttp3.RequestBody

class DailyFetchLambda(val request: RequestBody) : suspend () -> ApiResult<WeatherResponse<ForecastSlot>> {
    override suspend fun invoke(): ApiResult<WeatherResponse<ForecastSlot>> = WeatherRepository.serviceLazy.value.fetchDaily(request)
}
