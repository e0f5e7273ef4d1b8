/*
 * Gson model pairing a forecast keypoint text and an Int primary with hourly WeatherData.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

data class KeypointForecast(
    @field:SerializedName("forecast_keypoint")
    val keypoint: String,

    @field:SerializedName("hourly")
    val hourly: WeatherData,

    @field:SerializedName("primary")
    val primary: Int
)
