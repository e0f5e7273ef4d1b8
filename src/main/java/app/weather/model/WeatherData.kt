/*
 * Gson model for an hourly weather block: a status, a description and one time series per
 * quantity, each read from the JSON key named in its annotation. Only the air quality, skycon,
 * temperature and wind series have typed entries.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively, so a key missing from the JSON leaves its field null
 * despite the non-null types. Each List<Any> entry comes back as Gson's generic maps, lists,
 * strings or doubles.
 */
data class WeatherData(
    @field:SerializedName("air_quality")
    val airQuality: AirQuality,

    @field:SerializedName("apparent_temperature")
    val apparentTemperatures: List<Any>,

    @field:SerializedName("cloudrate")
    val cloudRates: List<Any>,

    @field:SerializedName("description")
    val description: String,

    @field:SerializedName("dswrf")
    val downwardSolarRadiation: List<Any>,

    @field:SerializedName("humidity")
    val humidities: List<Any>,

    @field:SerializedName("precipitation")
    val precipitations: List<Any>,

    @field:SerializedName("pressure")
    val pressures: List<Any>,

    @field:SerializedName("skycon")
    val skycons: List<TimestampedText>,

    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("temperature")
    val temperatures: List<TimestampedValue>,

    @field:SerializedName("visibility")
    val visibilities: List<Any>,

    @field:SerializedName("wind")
    val wind: List<WindReading>
)
