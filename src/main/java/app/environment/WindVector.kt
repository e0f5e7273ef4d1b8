/*
 * Carries direction and speed as doubles from JSON, each 0.0 when its key is absent. Both can be
 * read outside the class but not written.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder as StringCipher

class WindVector {
    @SerializedName(value = "direction")
    var direction: Double = 0.0
        private set

    @SerializedName(value = "speed")
    var speed: Double = 0.0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WindVector) {
            return false
        }
        // Double.compareTo makes NaN equal NaN and separates 0.0 from -0.0, which agrees with
        // Double.hashCode.
        if (direction.compareTo(other.direction) != 0) {
            return false
        }
        return speed.compareTo(other.speed) == 0
    }

    override fun hashCode(): Int {
        // Double.hashCode folds the 64-bit pattern into an Int. Direction 0.0 and speed 0.0 hash
        // to 0, but -0.0 hashes to Int.MIN_VALUE.
        var result = direction.hashCode()
        result = result * 31 + speed.hashCode()
        return result
    }

    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 13) + direction +
            StringCipher.decode(byteArrayOf(), 24) + speed + ")"
    }
}
