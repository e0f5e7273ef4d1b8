/*
 * Describes the daily section of a forecast response as Gson deserializes it. Each JSON key is
 * bound to a property through @field:SerializedName, which puts the annotation on the Java backing
 * field that Gson reads by reflection, so property names can differ from the keys.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

/**
 * Only some lists name an element class, such as SunInfo, RangeStat or DatedValue. Those typed
 * List<Any> hold whatever Gson builds for untyped JSON, such as maps and Double numbers, so
 * reading them needs casts.
 */
data class DailyForecast(
    @field:SerializedName("air_quality")
    val airQuality: AirQuality,
    @field:SerializedName("astro")
    val astro: List<SunInfo>,
    @field:SerializedName("cloudrate")
    val cloudRate: List<Any>,
    @field:SerializedName("dswrf")
    val solarRadiation: List<Any>,
    @field:SerializedName("humidity")
    val humidity: List<RangeStat>,
    @field:SerializedName("life_index")
    val lifeIndex: WeatherIndices,
    @field:SerializedName("precipitation")
    val precipitation: List<ProbabilityStats>,
    @field:SerializedName("precipitation_08h_20h")
    val precipitationDaytime: List<Any>,
    @field:SerializedName("precipitation_20h_32h")
    val precipitationNight: List<Any>,
    @field:SerializedName("pressure")
    val pressure: List<Any>,
    @field:SerializedName("skycon")
    val skycon: List<DatedValue>,
    @field:SerializedName("skycon_08h_20h")
    val skyconDaytime: List<Any>,
    @field:SerializedName("skycon_20h_32h")
    val skyconNight: List<Any>,
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("temperature")
    val temperature: List<DailyStats>,
    @field:SerializedName("temperature_08h_20h")
    val temperatureDaytime: List<Any>,
    @field:SerializedName("temperature_20h_32h")
    val temperatureNight: List<Any>,
    @field:SerializedName("visibility")
    val visibility: List<DailySummary>,
    @field:SerializedName("wind")
    val wind: List<DailyRecord>,
    @field:SerializedName("wind_08h_20h")
    val windDaytime: List<Any>,
    @field:SerializedName("wind_20h_32h")
    val windNight: List<Any>
)
