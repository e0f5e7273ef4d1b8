package weather.forecast.model

import weather.serialization.json.annotation.JsonField

data class IndexEntry(
    @JsonField("date") val date: String,
    @JsonField("desc") val desc: String,
    @JsonField("index") val index: String
)
