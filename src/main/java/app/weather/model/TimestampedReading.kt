/*
 * Gson model for one datetime entry whose value is a nested RegionPair.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

data class TimestampedReading(
    @field:SerializedName("datetime")
    val datetime: String,

    @field:SerializedName("value")
    val value: RegionPair
)
