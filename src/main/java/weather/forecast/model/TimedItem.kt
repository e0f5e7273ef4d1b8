/*
 * Gson-bound holder of a single time string from key "time".
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

data class TimedItem(
    @field:SerializedName("time")
    val time: String
)
