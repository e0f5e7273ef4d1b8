package app.location

import com.kz.f.StringDecoder as StringCipher
import app.drawable.ZodiacHelper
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
private val dateTimeFormat = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 248))

fun toItems(weatherData: WeatherData): MutableList<DayWeather> {
    val list: MutableList<DayWeather> = ArrayList()
    val skycon = weatherData.getSkycons()
    val temperatures = weatherData.getTemperature()
    val wind = weatherData.getWind()
    val airQuality = weatherData.getAirQuality().getAqi()
    val size = skycon.size
    for (i in 0 until size) {
        val skycon1 = skycon[i]
        val wind1 = wind[i]
        val temperature = temperatures[i]
        val tempratureMin = airQuality[i].getValue().getIndex().roundToInt()
        val weather = DayWeather(
            DateParser.parseDate(skycon1.getDatetime()),
            skycon1.getValue(),
            temperature.getValue().roundToInt()

        )
        wind1.getSpeed().roundToInt()
        weather.tempHigh = tempratureMin
        list.add(weather)
    }
    return list
}

fun toDetailItems(weatherData: DailyForecast): MutableList<WeatherDetail> {
    val list: MutableList<WeatherDetail> = ArrayList()
    val skycon = weatherData.getSkycon()
    val aiqi = weatherData.getAirQuality().getAqi()
    val temperature = weatherData.getTemperature()
    val wind = weatherData.getWind()
    val humidity = weatherData.getHumidity()
    val precipitation = weatherData.getPrecipitation()
    val lifeIndex = weatherData.getLifeIndex().getUltraviolet()
    val visibility = weatherData.getVisibility()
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
            DateParser.parseDate(skycon1.getDate()),
            skycon1.getValue(),
            temperature1.getMin().roundToInt(),
            temperature1.getMax().roundToInt(),
            ZodiacHelper.instance.classifyValue(aiqi1.getValue().getIndex().roundToInt())
        )
        weatherDetail.setDay(skycon1.getDate())
        Calendar.getInstance().setTimeInMillis(weatherDetail.date.time)
        weatherDetail.setWeatherName(NameMapper.instance!!.translate(skycon1.getValue()))
        weatherDetail.setWeatherNameNight(NameMapper.instance!!.translate(skycon1.getValue()))
        weatherDetail.setWeatherCode(skycon1.getValue())
        weatherDetail.setWeatherCodeNight(skycon1.getValue())
        weatherDetail.setAirQuality(
            ZodiacHelper.instance.classifyValue(aiqi1.getValue().getIndex().roundToInt())
        )
        val v = wind1.getAvg().getSpeed().toFloat()

        // 根据风速判断风级
        weatherDetail.setWindLv(
            when {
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
        )
        weatherDetail.setHumidity((shidu.getAvg() * 100).roundToInt().toString() + "%")
        weatherDetail.setWater(yushuiliang.getAvg().toString())
        weatherDetail.setUv(lifeIndex1.getDesc())
        weatherDetail.setVisibility(visibility1.getAvg().toString())
        weatherDetail.setWindDirection(ZodiacHelper.instance.signForDegree(wind1.getAvg().getDirection().toFloat()))
        weatherDetail.setTempAvg(temperature1.getAvg().roundToInt())
        weatherDetail.setRainRatio(yushuiliang.getProbability().roundToInt())
        weatherDetail.setAqiValue(aiqi1.getValue().getIndex().roundToInt())
        list.add(weatherDetail)
    }
    return list
}
