package app.weather.model

import com.google.gson.annotations.SerializedName as JsonField

data class KeypointForecast(
    @field:JsonField("forecast_keypoint")
    val keypoint: String,

    @field:JsonField("hourly")
    val hourly: WeatherData,

    @field:JsonField("primary")
    val primary: Int
)
