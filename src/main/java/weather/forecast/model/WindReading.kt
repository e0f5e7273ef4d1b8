package weather.forecast.model

import weather.serialization.json.annotation.JsonField

data class WindReading(
    @JsonField("direction")
    val direction: Double,

    @JsonField("speed")
    val speed: Double
)
