/*
 * A suspend function value for WeatherRepository.fetch; each invoke posts the stored body to
 * fetchRealtime on the service, which is built on the first read of serviceLazy.
 */
package app.data.source

import app.environment.RealtimeSlot
import app.weather.response.ApiResult
import app.weather.response.WeatherResponse
import okhttp3.RequestBody

class RealtimeFetchLambda(
    private val source: RequestBody
) : suspend () -> ApiResult<WeatherResponse<RealtimeSlot>>
{

    override suspend fun invoke(): ApiResult<WeatherResponse<RealtimeSlot>> {
        return WeatherRepository.serviceLazy.value.fetchRealtime(source)
    }
}
