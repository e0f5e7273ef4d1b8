/*
 * Wraps an optional DailyForecast from the daily JSON key together with an integer from the
 * primary key. The forecast can be read from outside the class, while the integer is used only in
 * equals, hashCode and toString.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder
import com.support.builder.outline.BuilderOutline

class ForecastSlot {
    @SerializedName(value = "daily")
    var daily: DailyForecast? = null
        private set

    @SerializedName(value = "primary")
    private var priority = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ForecastSlot) {
            return false
        }
        if (daily != other.daily) {
            return false
        }
        return priority == other.priority
    }

    override fun hashCode(): Int {
        // A null daily hashes to 0 through Kotlin's nullable hashCode. With priority 5 the result
        // is 0 * 31 + 5 = 5.
        var result = daily.hashCode()
        result = result * 31 + priority
        return result
    }

    override fun toString(): String {
        // daily is appended as text even when null. The builder, priority and ')' then go to
        // BuilderOutline.appendIntAndChar, whose result is returned.
        return BuilderOutline.appendIntAndChar(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 117)).append(daily)
                .append(StringDecoder.decode(byteArrayOf(), 164)), priority, ')'
        )
    }
}
