/*
 * Groups the daily index lists read from JSON; only ultraviolet has typed IndexEntry items.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each List<Any> with generic maps or primitives, so readers must cast.
 */
data class WeatherIndices(
    @SerializedName("carWashing")
    val carWashing: List<Any>,

    @SerializedName("coldRisk")
    val coldRisk: List<Any>,

    @SerializedName("comfort")
    val comfort: List<Any>,

    @SerializedName("dressing")
    val dressing: List<Any>,

    @SerializedName("ultraviolet")
    val ultraviolet: List<IndexEntry>
)
