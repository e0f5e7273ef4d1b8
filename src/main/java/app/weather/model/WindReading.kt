package app.weather.model

import com.google.gson.annotations.SerializedName as JsonField

data class WindReading(
    @field:JsonField("datetime")
    val datetime: String,

    @field:JsonField("direction")
    val direction: Double,

    @field:JsonField("speed")
    val speed: Double
)
