package app.network.api.request

/**
 * A forecast query for one point. Only the point goes into the request body; the request carries
 * no city, so its city fields are empty.
 */
class ForecastRequest(
    val longitude: Double,
    val latitude: Double,
    days: Int = 0,
    detailed: Boolean = false,
    timestamp: Long = 0L,
    count: Int = 0,
) {
    fun longitude(): String = longitude.toString()

    fun latitude(): String = latitude.toString()

    fun cityCode(): String = ""

    fun cityName(): String = ""

    fun adCode(): String = ""
}
