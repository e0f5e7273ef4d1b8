/*
 * Holds wind direction and speed, both read from JSON as doubles.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

data class WindReading(
    @SerializedName("direction")
    val direction: Double,

    @SerializedName("speed")
    val speed: Double
)
