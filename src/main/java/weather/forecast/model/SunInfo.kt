package weather.forecast.model

import com.google.gson.annotations.SerializedName as JsonField

data class SunInfo(
    @JsonField("date") val date: String,
    @JsonField("sunrise") val sunrise: TimeStamp,
    @JsonField("sunset") val sunset: TimedItem
)
