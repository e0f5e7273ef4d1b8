/*
 * Gson-filled generic wrapper for weather API replies; the metadata fields are private and never
 * read here, so only the typed result reaches callers.
 */
package app.weather.response

import com.google.gson.annotations.SerializedName

/**
 * 天气API响应
 */
class WeatherResponse<T> {
    @SerializedName("status")
    private var status: String = ""

    @SerializedName("apiVersion")
    private var apiVersion: String = ""

    @SerializedName("apiStatus")
    private var apiStatus: String = ""

    @SerializedName("lang")
    private var lang: String = ""

    @SerializedName("unit")
    private var unit: String = ""

    @SerializedName("")
    private var count: Int = 0

    @SerializedName("timeZone")
    private var timeZone: String = ""

    @SerializedName("serverTime")
    private var serverTime: Long = 0L

    @SerializedName("location")
    private var location: FloatArray = floatArrayOf(0f, 0f)

    /**
     * Stays null when the reply has no result key; the setter is private, so only deserialization
     * fills it.
     */
    @SerializedName("result")
    var result: T? = null
        private set
}
