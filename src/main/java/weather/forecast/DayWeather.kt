/*
 * Represents one day's forecast as a date, sky condition and temperature, with value equality over
 * those three fields and a mutable air-quality index carried alongside.
 */
package weather.forecast

import com.kz.f.StringDecoder
import java.util.Date

class DayWeather(
    val date       : Date   = Date(),
    val skycon     : String = "",
    val temp       : Int    = 0
): Any() {
    /**
     * Set after construction and left out of equals and hashCode, so two days that differ only in
     * aqi compare equal.
     */
    var aqi = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is DayWeather) {
            // date
            if (date != other.date) {
                return false
            }

            // skycon
            if (skycon != other.skycon) {
                return false
            }

            return temp == other.temp
        } else {
            return false
        }
    }

    /**
     * Combines the same three fields that equals checks, so equal days hash alike.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + skycon.hashCode()
        return 31 * result + temp
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 25) + date +
                StringDecoder.decode(byteArrayOf(), 15) + skycon +
                StringDecoder.decode(byteArrayOf(), 14) + temp + ")"
    }
}
