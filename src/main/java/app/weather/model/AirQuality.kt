package app.weather.model

import com.google.gson.annotations.SerializedName as JsonField

data class AirQuality(
    @field:JsonField("aqi")
    val aqiReadings: List<TimestampedReading>,

    @field:JsonField("pm25")
    val pm25Readings: List<Any>
)
