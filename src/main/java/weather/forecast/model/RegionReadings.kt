/*
 * Holds two private doubles from the chn and usa JSON keys, each 0.0 when its key is absent. They
 * have no accessors, so only equals, hashCode and toString read them.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder as StringCipher

class RegionReadings {
    @SerializedName("chn")
    private var chinaReading = 0.0

    @SerializedName("usa")
    private var usReading = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegionReadings) {
            return false
        }
        // compareTo makes NaN equal NaN and 0.0 differ from -0.0, matching Double.hashCode.
        if (chinaReading.compareTo(other.chinaReading) != 0) {
            return false
        }
        return usReading.compareTo(other.usReading) == 0
    }

    override fun hashCode(): Int {
        // Example: chinaReading 0.0 and usReading 0.0 give 0 * 31 + 0 = 0. A -0.0 in chinaReading
        // instead starts the result from Int.MIN_VALUE.
        var result = chinaReading.hashCode()
        result = result * 31 + usReading.hashCode()
        return result
    }

    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 55) + chinaReading +
            StringCipher.decode(byteArrayOf(), 81) + usReading + ")"
    }
}
