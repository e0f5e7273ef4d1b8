/*
 * Models one dated JSON record of wind data: min and max are WindReading objects and avg is a
 * WindVector. Equality checks each nested field through its own equals, and hashCode combines the
 * same four fields, so equal records hash alike.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder

class DailyRecord (
    @SerializedName("date")
    private val date: String,
    @SerializedName("min")
    private val min: WindReading,
    @SerializedName("max")
    private val max: WindReading,
    @SerializedName("avg")
    val avg: WindVector,
) {
    /**
     * Checks avg first; a mismatch there returns before date, max or min are looked at.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyRecord) {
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

    override fun hashCode(): Int {
        var result = avg.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 145)}$avg${StringDecoder.decode(byteArrayOf(), 148)}$date${StringDecoder.decode(byteArrayOf(), 95)}$max${StringDecoder.decode(byteArrayOf(), 14)}$min)"
    }
}
