package app.weather.model

import app.serialization.json.annotations.JsonField

data class TimestampedValue(
    @field:JsonField("datetime")
    val datetime: String,

    @field:JsonField("value")
    val value: Double
)
