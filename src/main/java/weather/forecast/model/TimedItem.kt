package weather.forecast.model

import com.google.gson.annotations.SerializedName as OOOO0O0

data class TimedItem(
    @field:OOOO0O0("time")
    val time: String
)
