package weather.forecast.model

import oo0O000.OooOOOO.oO00OooO.o0Oo00o.OOOO0O0

data class TimedItem(
    @field:OOOO0O0("time")
    val time: String
)
