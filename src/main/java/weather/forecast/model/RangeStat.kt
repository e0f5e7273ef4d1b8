package weather.forecast.model

import com.google.gson.annotations.SerializedName as OOOO0O0

data class RangeStat(
    @field:OOOO0O0("avg")
    val avg: Double,
    @field:OOOO0O0("date")
    val date: String,
    @field:OOOO0O0("max")
    val max: Double,
    @field:OOOO0O0("min")
    val min: Double
)
