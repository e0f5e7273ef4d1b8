/*
 * Gson maps this air-quality JSON: aqi becomes typed range records, while pm25 entries stay
 * untyped.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

data class AirQuality(
    @SerializedName("aqi")
    val aqi: List<DailyRangeRecord>,

    @SerializedName("pm25")
    val pm25: List<Any>
)
