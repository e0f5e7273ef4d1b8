package app.weather.model

import com.google.gson.annotations.SerializedName as JsonField

data class WeatherData(
    @field:JsonField("air_quality")
    val airQuality: AirQuality,

    @field:JsonField("apparent_temperature")
    val apparentTemperatures: List<Any>,

    @field:JsonField("cloudrate")
    val cloudRates: List<Any>,

    @field:JsonField("description")
    val description: String,

    @field:JsonField("dswrf")
    val downwardSolarRadiation: List<Any>,

    @field:JsonField("humidity")
    val humidities: List<Any>,

    @field:JsonField("precipitation")
    val precipitations: List<Any>,

    @field:JsonField("pressure")
    val pressures: List<Any>,

    @field:JsonField("skycon")
    val skycons: List<TimestampedText>,

    @field:JsonField("status")
    val status: String,

    @field:JsonField("temperature")
    val temperatures: List<TimestampedValue>,

    @field:JsonField("visibility")
    val visibilities: List<Any>,

    @field:JsonField("wind")
    val wind: List<WindReading>
)
