package weather.forecast.model

import com.google.gson.annotations.SerializedName as JsonField

data class WeatherIndices(
    @JsonField("carWashing")
    val carWashing: List<Any>,

    @JsonField("coldRisk")
    val coldRisk: List<Any>,

    @JsonField("comfort")
    val comfort: List<Any>,

    @JsonField("dressing")
    val dressing: List<Any>,

    @JsonField("ultraviolet")
    val ultraviolet: List<IndexEntry>
)
