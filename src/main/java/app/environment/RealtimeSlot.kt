/*
 * Wraps an optional RealtimeWeather from the realtime JSON key together with an integer from the
 * primary key. The weather can be read from outside the class, while the integer is used only in
 * equals, hashCode and toString.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder
import com.support.builder.outline.BuilderOutline

class RealtimeSlot {
    @SerializedName(value = "primary")
    private var priority = 0

    @SerializedName(value = "realtime")
    var realtime: RealtimeWeather? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RealtimeSlot) {
            return false
        }
        if (realtime != other.realtime) {
            return false
        }
        return priority == other.priority
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for null. A null realtime with priority 2 therefore
        // hashes to 0 * 31 + 2 = 2.
        var result = realtime.hashCode()
        result = result * 31 + priority
        return result
    }

    override fun toString(): String {
        // realtime is appended as text, including when it is null. The builder, priority and ')'
        // then go to BuilderOutline.appendIntAndChar, whose result is returned.
        return BuilderOutline.appendIntAndChar(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 139)).append(realtime)
                .append(StringDecoder.decode(byteArrayOf(), 140)), priority, ')'
        )
    }
}
