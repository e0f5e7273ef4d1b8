package weather.forecast.model

import com.google.gson.annotations.SerializedName as OOOO0O0

data class DatedValue(
    @field:OOOO0O0("date")
    val date: String,
    @field:OOOO0O0("value")
    val value: String
)
