/*
 * Models one dated JSON record whose min, max and avg fields are nested objects of three different
 * types. Equality and hashing hand off to those objects' own equals and hashCode, so two records
 * match only when all four fields match that way.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder

class DailyRangeRecord(
    @SerializedName("date")
    private val date: String,
    @SerializedName("min")
    private val min: RegionValues,
    @SerializedName("max")
    private val max: RegionReadings,
    @SerializedName("avg")
    val avg: RegionAverage,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyRangeRecord) {
            return false
        }
        if (avg != other.avg) {
            return false
        }
        if (date != other.date) {
            return false
        }
        if (max != other.max) {
            return false
        }
        if (min != other.min) {
            return false
        }
        return true
    }

    /**
     * Folds avg, date, max and min in that fixed order with the factor 31; changing the order
     * changes the hashes but not equality.
     */
    override fun hashCode(): Int {
        var result = avg.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }

    /**
     * Writes avg, date, max and min in that order, each after text from StringDecoder.decode, and
     * closes with a parenthesis.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 130)}$avg${StringDecoder.decode(byteArrayOf(), 181)}$date${StringDecoder.decode(byteArrayOf(), 71)}$max${StringDecoder.decode(byteArrayOf(), 135)}$min)"
    }
}
