/*
 * Two numbers that Gson fills from the JSON fields chn and usa.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

data class RegionAverage(
    @SerializedName("chn") val chn: Double,
    @SerializedName("usa") val usa: Double
)
