package weather.forecast.model

import weather.serialization.json.annotation.JsonField

data class AirQuality(
    @JsonField("aqi")
    val aqi: List<DailyRangeRecord>,

    @JsonField("pm25")
    val pm25: List<Any>
)
