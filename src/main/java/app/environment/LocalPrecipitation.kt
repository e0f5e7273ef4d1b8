package app.environment

import app.lib.json.annotations.JsonField
import app.support.text.codec.runtime.TextDecoder

class LocalPrecipitation {
    @field:JsonField("local")
    private lateinit var local: Precipitation
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalPrecipitation) return false
        return local == other.local
    }

    override fun hashCode(): Int {
        return local.hashCode()
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 118) + local + ")"
    }
}
