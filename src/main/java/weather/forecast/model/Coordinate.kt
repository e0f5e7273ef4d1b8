package weather.forecast.model

import com.google.gson.annotations.SerializedName as JsonField

data class Coordinate(
    @JsonField("chn") val latitude: Double,
    @JsonField("usa") val longitude: Double
)
