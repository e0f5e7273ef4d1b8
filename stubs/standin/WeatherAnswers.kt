// Stand-in for the weather server: its four answers, computed from the data file.
package standin

import com.google.gson.JsonObject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * The weather server's answers (POST app/weather/realtime, minutely, hourly and daily), computed from
 * the data file's "observations" (the first one is the current one) and its sunrise and sunset times
 * by day ("astro").
 */
object WeatherAnswers {
    /**
     * Each route gets only the data file, never the request, so every request to a path gets the
     * same answer here whatever place it names; a weather server answers for the place asked.
     */
    val routes: Map<String, (JsonObject) -> Any?> = mapOf(
        "/app/weather/realtime" to { data -> answer(realtime(observations(data)[0])) },
        "/app/weather/minutely" to { data -> answer(minutely(observations(data))) },
        "/app/weather/hourly" to { data -> answer(hourly(observations(data).take(24))) },
        "/app/weather/daily" to { data -> answer(daily(observations(data), data.getAsJsonArray("astro").map { it.asJsonObject })) },
    )

    private const val MAX = Double.MAX_VALUE
    private val AQI_CHN = listOf(50.0 to "优", 100.0 to "良", 150.0 to "轻度污染", 200.0 to "中度污染", 300.0 to "重度污染", MAX to "严重污染")
    private val AQI_USA = listOf(50.0 to "Good", 100.0 to "Moderate", 150.0 to "Unhealthy for Sensitive Groups",
        200.0 to "Unhealthy", 300.0 to "Very Unhealthy", MAX to "Hazardous")
    private val UV = listOf(2.0 to "最弱", 4.0 to "弱", 6.0 to "中等", 9.0 to "强", MAX to "很强")
    private val COMFORT = listOf(0.0 to "寒冷", 10.0 to "冷", 17.0 to "凉爽", 25.0 to "舒适", 30.0 to "温暖", MAX to "炎热")
    private val NUMBERS = listOf("temperature", "apparent_temperature", "humidity", "pressure", "visibility", "cloudrate", "dswrf")

    private fun observations(data: JsonObject) = data.getAsJsonArray("observations").map { it.asJsonObject }

    /**
     * The status, language and unit are fixed here rather than taken from the request.
     */
    private fun answer(result: Map<String, Any>) = mapOf("status" to "ok", "lang" to "zh_CN", "unit" to "metric",
        "serverTime" to System.currentTimeMillis() / 1000, "result" to result + ("primary" to 0))

    private fun JsonObject.num(key: String) = get(key).asDouble
    private fun JsonObject.text(key: String) = get(key).asString
    private fun level(value: Double, levels: List<Pair<Double, String>>) = levels.indexOfFirst { value <= it.first }
    private fun round(value: Double) = (value * 100).roundToInt() / 100.0
    private fun range(values: List<Double>) = mapOf("min" to values.min(), "max" to values.max(), "avg" to round(values.average()))
    private fun wind(o: JsonObject) = mapOf("speed" to o.num("wind_speed"), "direction" to o.num("wind_direction"))

    private fun realtime(o: JsonObject): Map<String, Any> {
        val chn = o.num("aqi_chn")
        val usa = o.num("aqi_usa")
        val uv = o.num("ultraviolet")
        val comfort = level(o.num("apparent_temperature"), COMFORT)
        return mapOf("realtime" to NUMBERS.associateWith { o.num(it) } + mapOf(
            "status" to "ok",
            "skycon" to o.text("skycon"),
            "wind" to wind(o),
            "air_quality" to listOf("pm25", "pm10", "o3", "so2", "no2", "co").associateWith { o.num(it) } + mapOf(
                "aqi" to mapOf("chn" to chn, "usa" to usa),
                "description" to mapOf("chn" to AQI_CHN[level(chn, AQI_CHN)].second, "usa" to AQI_USA[level(usa, AQI_USA)].second),
            ),
            "life_index" to mapOf(
                "comfort" to mapOf("index" to comfort, "desc" to COMFORT[comfort].second),
                "ultraviolet" to mapOf("index" to uv, "desc" to UV[level(uv, UV)].second),
            ),
            "precipitation" to mapOf("local" to mapOf("status" to "ok", "datasource" to "observation", "intensity" to o.num("precipitation"))),
        ))
    }

    /** The precipitation of the next two hours, by minute, going linearly from one hourly observation to the next. */
    private fun minutely(all: List<JsonObject>): Map<String, Any> {
        val hours = all.take(3).map { it.num("precipitation") }
        // Here the next two hours are interpolated from the first three observations rather than
        // forecast, so the file needs at least three. For example, with 0.0 and 1.2 an hour apart,
        // minute 30 gives 0.6.
        val minutes = (0 until 120).map { m -> round(hours[m / 60] + (hours[m / 60 + 1] - hours[m / 60]) * (m % 60) / 60) }
        val text = if (minutes.any { it > 0 }) "未来两小时有降水" else "未来两小时不会下雨"
        return mapOf("forecast_keypoint" to text, "minutely" to mapOf(
            "status" to "ok", "datasource" to "observation", "description" to text,
            "precipitation" to minutes.take(60), "precipitation_2h" to minutes,
            "probability" to minutes.chunked(30).map { half -> half.count { it > 0 }.toDouble() / half.size },
        ))
    }

    private fun hourly(next: List<JsonObject>): Map<String, Any> {
        fun series(value: (JsonObject) -> Any) = next.map { mapOf("datetime" to it.text("time"), "value" to value(it)) }
        val temperatures = next.map { it.num("temperature") }
        val text = "${temperatures.min().roundToInt()}~${temperatures.max().roundToInt()}℃"
        return mapOf("forecast_keypoint" to text, "hourly" to (NUMBERS - "temperature").associateWith { key -> series { it.num(key) } } + mapOf(
            "status" to "ok", "description" to text,
            "skycon" to series { it.text("skycon") },
            "temperature" to series { it.num("temperature") },
            "precipitation" to series { it.num("precipitation") },
            "wind" to next.map { mapOf("datetime" to it.text("time")) + wind(it) },
            "air_quality" to mapOf(
                "aqi" to series { mapOf("chn" to it.num("aqi_chn"), "usa" to it.num("aqi_usa")) },
                "pm25" to series { it.num("pm25") },
            ),
        ))
    }

    /** Each day's minimum, average and maximum of the observations taken on that day. */
    private fun daily(all: List<JsonObject>, astro: List<JsonObject>): Map<String, Any> {
        val days = all.groupBy { it.text("time").take(10) }
        fun date(day: String) = day + "T00:00" + days.getValue(day)[0].text("time").drop(16)
        fun each(value: (List<JsonObject>) -> Map<String, Any>) = days.map { (day, list) -> mapOf("date" to date(day)) + value(list) }
        fun stats(key: String) = each { list -> range(list.map { it.num(key) }) }
        return mapOf("daily" to listOf("humidity", "visibility", "cloudrate", "dswrf", "pressure").associateWith { stats(it) } + mapOf(
            "status" to "ok",
            "skycon" to each { list -> mapOf("value" to list.groupingBy { it.text("skycon") }.eachCount().maxBy { it.value }.key) },
            "temperature" to stats("temperature"),
            "precipitation" to each { list ->
                val rain = list.map { it.num("precipitation") }
                range(rain) + ("probability" to round(100.0 * rain.count { it > 0 } / rain.size))
            },
            "wind" to each { list ->
                val rad = list.map { Math.toRadians(it.num("wind_direction")) }
                val direction = (Math.toDegrees(atan2(rad.sumOf { sin(it) }, rad.sumOf { cos(it) })) + 360) % 360
                mapOf("min" to wind(list.minBy { it.num("wind_speed") }), "max" to wind(list.maxBy { it.num("wind_speed") }),
                    "avg" to mapOf("speed" to round(list.map { it.num("wind_speed") }.average()), "direction" to round(direction)))
            },
            "air_quality" to mapOf(
                "aqi" to each { list ->
                    val chn = range(list.map { it.num("aqi_chn") })
                    val usa = range(list.map { it.num("aqi_usa") })
                    chn.mapValues { (key, value) -> mapOf("chn" to value, "usa" to usa.getValue(key)) }
                },
                "pm25" to stats("pm25"),
            ),
            "life_index" to listOf("carWashing", "coldRisk", "comfort", "dressing").associateWith { emptyList<Any>() } + mapOf(
                "ultraviolet" to each { list ->
                    val uv = list.maxOf { it.num("ultraviolet") }
                    mapOf("index" to uv.roundToInt().toString(), "desc" to UV[level(uv, UV)].second)
                },
            ),
            "astro" to astro.filter { it.text("date") in days }.map {
                mapOf("date" to date(it.text("date")), "sunrise" to mapOf("time" to it.text("sunrise")), "sunset" to mapOf("time" to it.text("sunset")))
            },
        ) + listOf("precipitation_08h_20h", "precipitation_20h_32h", "skycon_08h_20h", "skycon_20h_32h", "temperature_08h_20h",
            "temperature_20h_32h", "wind_08h_20h", "wind_20h_32h").associateWith { emptyList<Any>() })
    }
}
