package app.network.api.request

/**
 * A forecast query for one point. Only the point goes into the request body; the request carries
 * no city, so its city fields are empty.
 */
class ForecastRequest(
    val longitude: Double,
    val latitude: Double,
    val days: Int = 0,
    val detailed: Boolean = false,
    val timestamp: Long = 0L,
    val count: Int = 0,
) {
    fun longitude(): String = longitude.toString()

    fun latitude(): String = latitude.toString()

    fun cityCode(): String = ""

    fun cityName(): String = ""

    fun adCode(): String = ""
}
