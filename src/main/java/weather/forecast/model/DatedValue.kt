package weather.forecast.model

import oo0O000.OooOOOO.oO00OooO.o0Oo00o.OOOO0O0

data class DatedValue(
    @field:OOOO0O0("date")
    val date: String,
    @field:OOOO0O0("value")
    val value: String
)
