/*
 * Holds a pair of Double values read from the JSON keys usa and chn, and gives value equality, a
 * matching hash and a text form over both; only chn is public.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder

class RegionPair(
    @SerializedName("usa")
    private val usa: Double,
    @SerializedName("chn")
    val chn: Double
) {
    /**
     * Doubles are compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs from
     * -0.0, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegionPair) {
            return false
        }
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
        return "${StringDecoder.decode(byteArrayOf(), 147)}$chn${StringDecoder.decode(byteArrayOf(), 253)}$usa)"
    }
}
