/*
 * Pairs two private strings read from the chn and usa JSON keys. Both are lateinit, so a missing
 * key makes equals, hashCode and toString throw as soon as they touch that field.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.support.builder.outline.BuilderOutline
import com.kz.f.StringDecoder as StringCipher

internal class LocalizedText {
    @SerializedName(value = "chn")
    private lateinit var chinaText: String

    @SerializedName(value = "usa")
    private lateinit var usText: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LocalizedText) {
            return false
        }
        // Both strings must match for equality, and they are checked in the same order hashCode
        // folds them.
        if (chinaText != other.chinaText) {
            return false
        }
        if (usText != other.usText) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: chn "a" (97) and usa "b" (98) hash to 97 * 31 + 98 = 3105.
        var result = chinaText.hashCode()
        result = result * 31 + usText.hashCode()
        return result
    }

    override fun toString(): String {
        // Appends a decoded prefix, chinaText and a decoded separator to the builder. It then
        // hands the builder, usText and ')' to BuilderOutline.appendStringAndChar and returns that
        // call's result.
        return BuilderOutline.appendStringAndChar(
            StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 82))
                .append(chinaText)
                .append(StringCipher.decode(byteArrayOf(), 5)), usText, ')'
        )
    }
}
