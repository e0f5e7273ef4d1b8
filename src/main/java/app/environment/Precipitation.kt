/*
 * Holds one precipitation reading that Gson fills from the "intensity", "status" and "datasource"
 * keys, with value equality and a matching hash over those three fields.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder

class Precipitation {
    /**
     * If a key is missing from the JSON, Gson leaves the field at its initializer, so intensity
     * stays 0.0f and the strings stay empty.
     */
    @field:SerializedName("intensity")
    private var intensity = 0.0f

    @field:SerializedName("status")
    private var status = ""

    @field:SerializedName("datasource")
    private var datasource = ""
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Precipitation) return false
        if (datasource != other.datasource) return false
        // Using compareTo on the Float makes NaN equal itself and keeps 0.0f unequal to -0.0f,
        // which matches how Float.hashCode treats them.
        if (intensity.compareTo(other.intensity) != 0) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        var result = datasource.hashCode()
        result = 31 * result + intensity.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        // Field labels are kept encoded and decoded at runtime
        return StringDecoder.decode(byteArrayOf(), 70) + datasource +
                StringDecoder.decode(byteArrayOf(), 248) + intensity +
                StringDecoder.decode(byteArrayOf(), 187) + status + ")"
    }
}
