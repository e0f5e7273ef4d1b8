/*
 * Combines a comfort IndexDescription and an ultraviolet IndexLabel parsed from the matching JSON
 * keys. equals, hashCode and toString all delegate to these two nested objects.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder

internal class UvComfort {
    @SerializedName(value = "comfort")
    private lateinit var comfort: IndexDescription

    @SerializedName(value = "ultraviolet")
    private lateinit var ultraviolet: IndexLabel

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UvComfort) {
            return false
        }
        if (comfort != other.comfort) {
            return false
        }
        if (ultraviolet != other.ultraviolet) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash depends entirely on the nested classes' own hashCode. Changing how those
        // classes hash or compare changes this class's results too.
        var result = comfort.hashCode()
        result = result * 31 + ultraviolet.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 139) + comfort +
            StringDecoder.decode(byteArrayOf(), 43) + ultraviolet + ")"
    }
}
