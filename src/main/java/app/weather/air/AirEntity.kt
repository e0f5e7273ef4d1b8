/*
 * Holds one hourly air row: an optional time and its grade text.
 */
package app.weather.air

import java.util.Date

data class AirEntity(
    val date: Date?,
    val value: String,
)
