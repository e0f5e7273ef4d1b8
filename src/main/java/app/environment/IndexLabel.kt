/*
 * Has the same desc and index JSON shape as IndexDescription. The is check in equals means an
 * IndexLabel never equals an IndexDescription.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder

internal class IndexLabel {
    @SerializedName(value = "desc")
    private lateinit var labelText: String

    @SerializedName(value = "index")
    private var labelIndex: Float = 0.0f

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IndexLabel) {
            return false
        }
        if (labelText != other.labelText) {
            return false
        }
        // Float.compareTo keeps equality consistent with the hash for NaN and for signed zero.
        return labelIndex.compareTo(other.labelIndex) == 0
    }

    override fun hashCode(): Int {
        // Example: desc "b" (hash 98) with index 0.0f gives 98 * 31 + 0 = 3038.
        var result = labelText.hashCode()
        result = result * 31 + labelIndex.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 137) + labelText +
            StringDecoder.decode(byteArrayOf(), 147) + labelIndex + ")"
    }
}
