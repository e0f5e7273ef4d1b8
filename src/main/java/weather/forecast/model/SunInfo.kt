package weather.forecast.model

import weather.serialization.json.annotation.JsonField

data class SunInfo(
    @JsonField("date") val date: String,
    @JsonField("sunrise") val sunrise: TimeStamp,
    @JsonField("sunset") val sunset: TimedItem
)
