/*
 * Wraps a single time string from JSON so instances compare, hash and print by that string alone.
 * The hash is exactly time.hashCode(), so equal strings give equal hashes.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder

class TimeStamp (
    @SerializedName("time")
    val time: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimeStamp) {
            return false
        }
        if (time != other.time) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return time.hashCode()
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 213)}$time)"
    }
}
