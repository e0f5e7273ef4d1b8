/*
 * Gson model for an air-quality block, holding the aqi and pm25 series.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

data class AirQuality(
    @field:SerializedName("aqi")
    val aqiReadings: List<TimestampedReading>,

    @field:SerializedName("pm25")
    val pm25Readings: List<Any>
)
