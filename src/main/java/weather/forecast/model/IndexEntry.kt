/*
 * A dated index reading whose desc and index values are kept as strings.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

data class IndexEntry(
    @SerializedName("date") val date: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("index") val index: String
)
