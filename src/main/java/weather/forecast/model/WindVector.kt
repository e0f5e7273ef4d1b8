/*
 * Holds a wind speed and direction as Doubles mapped from JSON. Equality uses compareTo on both,
 * the hash is built from direction then speed, and the text form lists direction before speed.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder

class WindVector (
	@SerializedName("speed")
	val speed: Double,
	@SerializedName("direction")
	val direction: Double
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is WindVector) {
			return false
		}
		if (direction.compareTo(other.direction) != 0) {
			return false
		}
		if (speed.compareTo(other.speed) != 0) {
			return false
		}
		return true
	}

	/**
	 * Example: direction 0.0 and speed 0.0 both hash to 0, giving 31 * 0 + 0 = 0.
	 */
	override fun hashCode(): Int {
		var result = direction.hashCode()
		result = 31 * result + speed.hashCode()
		return result
	}

	override fun toString(): String {
		return "${StringDecoder.decode(byteArrayOf(), 101)}$direction${StringDecoder.decode(byteArrayOf(), 7)}$speed)"
	}
}
