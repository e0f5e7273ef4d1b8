/*
 * Gson-bound pair of a date string and a string value.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

data class DatedValue(
    @field:SerializedName("date")
    val date: String,
    @field:SerializedName("value")
    val value: String
)
