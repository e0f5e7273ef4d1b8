/*
 * Holds one day's minimum, maximum and average as Doubles, keyed by a date string and mapped from
 * the JSON keys of the same names. Unlike DailySummary, min and max are public here.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder

class DailyStats(
    @SerializedName("date")
    private val date: String,
    @SerializedName("min")
    val min: Double,
    @SerializedName("max")
    val max: Double,
    @SerializedName("avg")
    val avg: Double
) {
    /**
     * Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, in step
     * with Double.hashCode used below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyStats) {
            return false
        }
        if (avg.compareTo(other.avg) != 0) {
            return false
        }
        if (date != other.date) {
            return false
        }
        if (max.compareTo(other.max) != 0) {
            return false
        }
        if (min.compareTo(other.min) != 0) {
            return false
        }
        return true
    }

    /**
     * Example: with avg, max and min all 0.0, each of which hashes to 0, the result works out to
     * date.hashCode() * 31 * 31.
     */
    override fun hashCode(): Int {
        var result = avg.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 208)}$avg${StringDecoder.decode(byteArrayOf(), 73)}$date${StringDecoder.decode(byteArrayOf(), 125)}$max${StringDecoder.decode(byteArrayOf(), 93)}$min)"
    }
}
