/*
 * Gson model for one datetime entry carrying a Double value.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

data class TimestampedValue(
    @field:SerializedName("datetime")
    val datetime: String,

    @field:SerializedName("value")
    val value: Double
)
