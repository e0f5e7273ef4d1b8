package weather.forecast.model

import com.google.gson.annotations.SerializedName as JsonField

data class AirQuality(
    @JsonField("aqi")
    val aqi: List<DailyRangeRecord>,

    @JsonField("pm25")
    val pm25: List<Any>
)
