package app.weather.model

import com.google.gson.annotations.SerializedName as JsonField

data class TimestampedText(
    @field:JsonField("datetime")
    val datetime: String,

    @field:JsonField("value")
    val value: String
)
