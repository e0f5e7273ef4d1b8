/*
 * Wraps one Precipitation read from the "local" JSON key, and hands equality, hashing and the text
 * form to that nested object.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder as TextDecoder

class LocalPrecipitation {
    @field:SerializedName("local")
    private lateinit var local: Precipitation
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalPrecipitation) return false
        return local == other.local
    }

    override fun hashCode(): Int {
        // This throws if Gson never set local, because reading an unset lateinit property fails.
        return local.hashCode()
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 118) + local + ")"
    }
}
