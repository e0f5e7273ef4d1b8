package weather.forecast.model

import weather.serialization.json.annotation.JsonField

data class Coordinate(
    @JsonField("chn") val latitude: Double,
    @JsonField("usa") val longitude: Double
)
