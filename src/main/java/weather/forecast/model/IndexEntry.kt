package weather.forecast.model

import com.google.gson.annotations.SerializedName as JsonField

data class IndexEntry(
    @JsonField("date") val date: String,
    @JsonField("desc") val desc: String,
    @JsonField("index") val index: String
)
