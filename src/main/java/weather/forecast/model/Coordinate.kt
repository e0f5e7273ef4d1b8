package weather.forecast.model

import com.google.gson.annotations.SerializedName

data class Coordinate(
    @SerializedName("chn") val latitude: Double,
    @SerializedName("usa") val longitude: Double
)
