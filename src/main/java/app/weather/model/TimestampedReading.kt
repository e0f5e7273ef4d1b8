package app.weather.model

import com.google.gson.annotations.SerializedName as JsonField

data class TimestampedReading(
    @field:JsonField("datetime")
    val datetime: String,

    @field:JsonField("value")
    val value: RegionPair
)
