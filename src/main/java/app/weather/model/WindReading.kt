/*
 * Gson model for one wind entry: a datetime string, with direction and speed as doubles.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

data class WindReading(
    @field:SerializedName("datetime")
    val datetime: String,

    @field:SerializedName("direction")
    val direction: Double,

    @field:SerializedName("speed")
    val speed: Double
)
