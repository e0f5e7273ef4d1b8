/*
 * Maps a JSON object with the desc and index keys onto a private string and a float. Neither has a
 * getter, so equals, hashCode and toString are the only code that uses them.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder as StringCipher

internal class IndexDescription {
    @SerializedName(value = "desc")
    private lateinit var description: String

    @SerializedName(value = "index")
    private var labelIndex: Float = 0.0f

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IndexDescription) {
            return false
        }
        if (description != other.description) {
            return false
        }
        // compareTo treats NaN as equal to itself and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        return labelIndex.compareTo(other.labelIndex) == 0
    }

    override fun hashCode(): Int {
        // Example: desc "a" (hash 97) with index 0.0f (hash 0) gives 97 * 31 + 0 = 3007.
        var result = description.hashCode()
        result = result * 31 + labelIndex.hashCode()
        return result
    }

    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 207) + description +
            StringCipher.decode(byteArrayOf(), 161) + labelIndex + ")"
    }
}
