/*
 * Holds two float levels from the chn and usa JSON keys, each 0.0f when its key is absent.
 * chinaLevel is readable from outside the class, while usLevel appears only in equals, hashCode
 * and toString.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder as StringCipher

class RegionLevels {
    @SerializedName("chn")
    var chinaLevel: Float = 0.0f
        private set

    @SerializedName("usa")
    private var usLevel: Float = 0.0f

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegionLevels) {
            return false
        }
        // compareTo keeps equals consistent with hashCode for NaN and for signed zero.
        if (chinaLevel.compareTo(other.chinaLevel) != 0) {
            return false
        }
        return usLevel.compareTo(other.usLevel) == 0
    }

    override fun hashCode(): Int {
        // Example: chinaLevel 1.0f (hash 1065353216) with usLevel 0.0f gives 1065353216 * 31. That
        // product wraps in Int to -1333788672.
        var result = chinaLevel.hashCode()
        result = result * 31 + usLevel.hashCode()
        return result
    }

    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 7) + chinaLevel +
            StringCipher.decode(byteArrayOf(), 20) + usLevel + ")"
    }
}
