/*
 * Holds one date's sunrise and sunset, which Gson parses into two different nested types.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

data class SunInfo(
    @SerializedName("date") val date: String,
    @SerializedName("sunrise") val sunrise: TimeStamp,
    @SerializedName("sunset") val sunset: TimedItem
)
