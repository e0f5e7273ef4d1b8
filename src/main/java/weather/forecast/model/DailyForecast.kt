package weather.forecast.model

import com.google.gson.annotations.SerializedName as OOOO0O0

data class DailyForecast(
    @field:OOOO0O0("air_quality")
    val airQuality: AirQuality,
    @field:OOOO0O0("astro")
    val astro: List<SunInfo>,
    @field:OOOO0O0("cloudrate")
    val cloudRate: List<Any>,
    @field:OOOO0O0("dswrf")
    val solarRadiation: List<Any>,
    @field:OOOO0O0("humidity")
    val humidity: List<RangeStat>,
    @field:OOOO0O0("life_index")
    val lifeIndex: WeatherIndices,
    @field:OOOO0O0("precipitation")
    val precipitation: List<ProbabilityStats>,
    @field:OOOO0O0("precipitation_08h_20h")
    val precipitationDaytime: List<Any>,
    @field:OOOO0O0("precipitation_20h_32h")
    val precipitationNight: List<Any>,
    @field:OOOO0O0("pressure")
    val pressure: List<Any>,
    @field:OOOO0O0("skycon")
    val skycon: List<DatedValue>,
    @field:OOOO0O0("skycon_08h_20h")
    val skyconDaytime: List<Any>,
    @field:OOOO0O0("skycon_20h_32h")
    val skyconNight: List<Any>,
    @field:OOOO0O0("status")
    val status: String,
    @field:OOOO0O0("temperature")
    val temperature: List<DailyStats>,
    @field:OOOO0O0("temperature_08h_20h")
    val temperatureDaytime: List<Any>,
    @field:OOOO0O0("temperature_20h_32h")
    val temperatureNight: List<Any>,
    @field:OOOO0O0("visibility")
    val visibility: List<DailySummary>,
    @field:OOOO0O0("wind")
    val wind: List<DailyRecord>,
    @field:OOOO0O0("wind_08h_20h")
    val windDaytime: List<Any>,
    @field:OOOO0O0("wind_20h_32h")
    val windNight: List<Any>
)
