/*
 * Maps weather forecast models into display items for lists. toItems walks WeatherData by index,
 * pairing each skycon entry with the same-index temperature and AQI reading to build a DayWeather.
 * toDetailItems does the same over a DailyForecast, filling each WeatherDetail with rounded
 * temperatures, an AQI class, translated weather names, a wind level, humidity, precipitation, UV
 * text, visibility and wind direction. Dates come from DateParser, so an unparsable date string
 * becomes the current time rather than an error.
 */
package app.location

import app.lib.weather.kit.util.WeatherUtils
import weather.forecast.DayWeather
import weather.forecast.WeatherDetail
import weather.forecast.model.DailyForecast
import app.weather.model.WeatherData
import app.lookup.NameMapper
import com.kz.f.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

// Created when the file is loaded; not read anywhere else.
private val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 106))
private val dateTimeFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 248))

/**
 * Builds one DayWeather per skycon entry; AQI is the rounded chn reading, e.g. 72.5 becomes 73
 * because roundToInt rounds halves up.
 */
fun toItems(weatherData: WeatherData): MutableList<DayWeather> {
    val list: MutableList<DayWeather> = ArrayList()
    val skycon = weatherData.skycons
    val temperatures = weatherData.temperatures
    val wind = weatherData.wind
    val airQuality = weatherData.airQuality.aqiReadings
    // The skycon list sets the count, so the temperature, wind and AQI lists must be at least as
    // long, or indexing throws.
    val size = skycon.size
    for (i in 0 until size) {
        val skycon1 = skycon[i]
        val wind1 = wind[i]
        val temperature = temperatures[i]
        val aqi = airQuality[i].value.chn.roundToInt()
        val weather = DayWeather(
            DateParser.parseDate(skycon1.datetime),
            skycon1.value,
            temperature.value.roundToInt()

        )
        wind1.speed.roundToInt()
        weather.aqi = aqi
        list.add(weather)
    }
    return list
}

/**
 * Builds one WeatherDetail per daily skycon; every other daily series is read at the same index
 * and must not be shorter.
 */
fun toDetailItems(weatherData: DailyForecast): MutableList<WeatherDetail> {
    val list: MutableList<WeatherDetail> = ArrayList()
    val skycon = weatherData.skycon
    val aiqi = weatherData.airQuality.aqi
    val temperature = weatherData.temperature
    val wind = weatherData.wind
    val humidity = weatherData.humidity
    val precipitation = weatherData.precipitation
    val lifeIndex = weatherData.lifeIndex.ultraviolet
    val visibility = weatherData.visibility
    val size = skycon.size
    for (i in 0 until size) {
        val skycon1 = skycon[i]
        val temperature1 = temperature[i]
        val aiqi1 = aiqi[i]
        val wind1 = wind[i]
        val shidu = humidity[i]
        val yushuiliang = precipitation[i]
        val lifeIndex1 = lifeIndex[i]
        val visibility1 = visibility[i]
        val weatherDetail = WeatherDetail(
            DateParser.parseDate(skycon1.date),
            skycon1.value,
            temperature1.min.roundToInt(),
            temperature1.max.roundToInt(),
            WeatherUtils.classifyValue(aiqi1.avg.chn.roundToInt())
        )
        weatherDetail.day = skycon1.date
        Calendar.getInstance().setTimeInMillis(weatherDetail.date.time)
        // NameMapper.instance must be set beforehand, or the !! throws; day and night names and
        // codes both come from the single daily skycon value.
        weatherDetail.weatherName = NameMapper.instance!!.translate(skycon1.value)
        weatherDetail.weatherNameNight = NameMapper.instance!!.translate(skycon1.value)
        weatherDetail.weatherCode = skycon1.value
        weatherDetail.weatherCodeNight = skycon1.value
        weatherDetail.airQuality =
            WeatherUtils.classifyValue(aiqi1.avg.chn.roundToInt())
        val v = wind1.avg.speed.toFloat()

        // 根据风速判断风级
        weatherDetail.windLv =
            when {
                // The first bound that v falls under picks the level: v = 5.0 fails 0.3, 1.6 and
                // 3.4, stops at 5.5 and gives 3, while 32.7 or more gives 12.
                v < 0.3f -> 0
                v < 1.6f -> 1
                v < 3.4f -> 2
                v < 5.5f -> 3
                v < 8.0f -> 4
                v < 10.8f -> 5
                v < 13.9f -> 6
                v < 17.2f -> 7
                v < 20.8f -> 8
                v < 24.5f -> 9
                v < 28.5f -> 10
                v < 32.7f -> 11
                else -> 12
            }
        // Humidity is treated as a fraction: an avg of 0.654 becomes 65.4, rounds to 65 and is
        // stored as "65%".
        weatherDetail.humidity = (shidu.avg * 100).roundToInt().toString() + "%"
        weatherDetail.water = yushuiliang.avg.toString()
        weatherDetail.uv = lifeIndex1.desc
        weatherDetail.visibility = visibility1.avg.toString()
        weatherDetail.windDirection = WeatherUtils.windDirection(wind1.avg.direction.toFloat())
        weatherDetail.tempAvg = temperature1.avg.roundToInt()
        weatherDetail.rainRatio = yushuiliang.probability.roundToInt()
        weatherDetail.aqiValue = aiqi1.avg.chn.roundToInt()
        list.add(weatherDetail)
    }
    return list
}
