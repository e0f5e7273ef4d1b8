/*
 * Gson-bound daily figure giving average, maximum and minimum doubles for one date string.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

data class RangeStat(
    @field:SerializedName("avg")
    val avg: Double,
    @field:SerializedName("date")
    val date: String,
    @field:SerializedName("max")
    val max: Double,
    @field:SerializedName("min")
    val min: Double
)
