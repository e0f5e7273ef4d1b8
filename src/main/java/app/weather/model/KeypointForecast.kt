package app.weather.model

import app.serialization.json.annotations.JsonField

data class KeypointForecast(
    @field:JsonField("forecast_keypoint")
    val keypoint: String,

    @field:JsonField("hourly")
    val hourly: WeatherData,

    @field:JsonField("primary")
    val primary: Int
)
