package app.weather.model

import app.serialization.json.annotations.JsonField

data class TimestampedReading(
    @field:JsonField("datetime")
    val datetime: String,

    @field:JsonField("value")
    val value: RegionPair
)
