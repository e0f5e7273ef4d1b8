package weather.forecast.model

import com.google.gson.annotations.SerializedName as JsonField

data class WindReading(
    @JsonField("direction")
    val direction: Double,

    @JsonField("speed")
    val speed: Double
)
