/*
 * Holds one air-quality reading that Gson fills from the JSON keys co, aqi, so2, pm25, no2, o3,
 * description and pm10. The float readings and the aqi levels are readable outside the class, and
 * the description is private. Floats default to 0.0f when their key is absent. aqi and description
 * are lateinit, so equals, hashCode and toString throw UninitializedPropertyAccessException until
 * both are set.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder
import com.kz.f.StringDecoder as StringCipher

class AirQuality {
    @SerializedName(value = "co")
    var co: Float = 0.0f
        private set

    @SerializedName(value = "aqi")
    lateinit var aqi: RegionLevels
        private set

    @SerializedName(value = "so2")
    var so2: Float = 0.0f
        private set

    @SerializedName(value = "pm25")
    var pm25: Float = 0.0f
        private set

    @SerializedName(value = "no2")
    var no2: Float = 0.0f
        private set

    @SerializedName(value = "o3")
    var o3: Float = 0.0f
        private set

    @SerializedName(value = "description")
    private lateinit var description: LocalizedText

    @SerializedName(value = "pm10")
    var pm10: Float = 0.0f
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AirQuality) {
            return false
        }
        if (aqi != other.aqi) {
            return false
        }
        // compareTo is used instead of == so equality agrees with Float.hashCode. 0.0f and -0.0f
        // are == but compare unequal and hash differently, while NaN equals NaN.
        if (co.compareTo(other.co) != 0) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (no2.compareTo(other.no2) != 0) {
            return false
        }
        if (o3.compareTo(other.o3) != 0) {
            return false
        }
        if (pm10.compareTo(other.pm10) != 0) {
            return false
        }
        if (pm25.compareTo(other.pm25) != 0) {
            return false
        }
        return so2.compareTo(other.so2) == 0
    }

    override fun hashCode(): Int {
        // Fields are folded in a fixed order with multiplier 31, and overflow wraps silently. With
        // every float at 0.0f, the result is aqi.hashCode() * 31^7 + description.hashCode() *
        // 31^5. Reordering the lines changes every hash.
        var result = aqi.hashCode()
        result = result * 31 + co.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + no2.hashCode()
        result = result * 31 + o3.hashCode()
        result = result * 31 + pm10.hashCode()
        result = result * 31 + pm25.hashCode()
        result = result * 31 + so2.hashCode()
        return result
    }

    override fun toString(): String {
        // Both imported aliases name the same decoder. Its decoded segments alternate with the
        // field values, and a closing ')' ends the text.
        return StringDecoder.decode(byteArrayOf(), 233) +
            aqi + StringCipher.decode(byteArrayOf(), 37) + co +
            StringCipher.decode(byteArrayOf(), 8) + description +
            StringCipher.decode(byteArrayOf(), 252) + no2 + StringDecoder.decode(byteArrayOf(), 251) + o3 +
            StringCipher.decode(byteArrayOf(), 104) + pm10 +
            StringDecoder.decode(byteArrayOf(), 84) + pm25 +
            StringCipher.decode(byteArrayOf(), 182) + so2 + ")"
    }
}
