/*
 * Declares the weather endpoints called by the repository's Retrofit client. Each one is a
 * suspending POST that takes a prebuilt JSON body and returns an ApiResult wrapping a
 * WeatherResponse for one time scale.
 */
package app.data.source

import app.weather.response.ApiResult
import app.weather.response.WeatherResponse
import weather.forecast.model.ForecastSlot
import app.weather.model.KeypointForecast
import app.weather.response.forecast.ForecastResult
import app.environment.RealtimeSlot
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * These paths resolve against the base URL set when the client is built.
 */
interface WeatherService {

    @POST("app/weather/realtime")
    suspend fun fetchRealtime(@Body request: RequestBody): ApiResult<WeatherResponse<RealtimeSlot>>

    @POST("app/weather/minutely")
    suspend fun fetchMinutely(@Body request: RequestBody): ApiResult<WeatherResponse<ForecastResult>>

    @POST("app/weather/hourly")
    suspend fun fetchHourly(@Body request: RequestBody): ApiResult<WeatherResponse<KeypointForecast>>

    @POST("app/weather/daily")
    suspend fun fetchDaily(@Body request: RequestBody): ApiResult<WeatherResponse<ForecastSlot>>
}
