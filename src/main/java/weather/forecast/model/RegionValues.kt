/*
 * Holds two private Double values keyed usa and chn in JSON. With no public getter, outside code
 * sees them only through equals, hashCode and toString.
 */
package weather.forecast.model

import com.kz.f.StringDecoder as ByteStringDecoder
import com.google.gson.annotations.SerializedName

class RegionValues(
    @SerializedName("usa")
    private val usa: Double,
    @SerializedName("chn")
    private val chn: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegionValues) {
            return false
        }
        // chn is checked before usa, matching the order in which hashCode folds them in; compareTo
        // makes NaN equal to NaN.
        if (chn.compareTo(other.chn) != 0) {
            return false
        }
        if (usa.compareTo(other.usa) != 0) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = chn.hashCode()
        result = 31 * result + usa.hashCode()
        return result
    }

    override fun toString(): String {
        return "${ByteStringDecoder.decode(byteArrayOf(), 13)}$chn${ByteStringDecoder.decode(byteArrayOf(), 187)}$usa)"
    }
}
