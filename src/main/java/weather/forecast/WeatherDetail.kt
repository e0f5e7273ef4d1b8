/*
 * Describes one day's detailed weather: five constructor values form its identity, while the
 * mutable fields carry extra readings whose @SerializedName keys name their JSON fields for Gson.
 * Equality and hashing both use only the constructor values, so the extra fields never affect
 * comparisons or hash-based collections, and toString prints only those five values.
 */
package weather.forecast

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder
import java.util.Date

class WeatherDetail(
    val date        : Date   = Date(),
    val sky         : String = "",
    val tempLowLv   : Int    = 0,
    val tempHighLv  : Int    = 0,
    val aqi         : String = ""
): Any() {
    // 风级
    @SerializedName("windLv")
    var windLv = 0

    // 平均温度
    @SerializedName("tempAvg")
    var tempAvg = 0

    // 空气质量指数
    @SerializedName("aqiValue")
    var aqiValue = 0

    // 降雨概率
    @SerializedName("rainRatio")
    var rainRatio = 0

    // 风向
    @SerializedName("windDirect")
    var windDirection: CharSequence = ""

    // 能见度
    @SerializedName("visibility")
    var visibility: CharSequence = ""

    // 紫外线
    @SerializedName("uv")
    var uv: CharSequence = ""

    @SerializedName("water")
    var water: CharSequence = ""

    // 湿度
    @SerializedName("humidity")
    var humidity: CharSequence = ""

    // 空气质量
    @SerializedName("airQuality")
    var airQuality: CharSequence = ""

    // 夜天气代码
    @SerializedName("weatherCodeNight")
    var weatherCodeNight: CharSequence = ""

    // 天气代码
    @SerializedName("weatherCode")
    var weatherCode: CharSequence = ""

    // 天气描述名字
    @SerializedName("weatherName")
    var weatherName: CharSequence = ""

    // 夜天气描述名字
    @SerializedName("weatherNameNight")
    var weatherNameNight: CharSequence = ""

    /**
     * Like water, this maps to a JSON key identical to its name, unlike windDirection, whose key
     * is windDirect.
     */
    @SerializedName("day")
    var day: CharSequence = ""

    /**
     * Compares date, sky, both temperature levels and aqi in turn and returns false at the first
     * mismatch; annotated vars such as humidity or rainRatio are never checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is WeatherDetail) {
            // date
            if (date != other.date) {
                return false
            }

            // sky
            if (sky != other.sky) {
                return false
            }

            // tempLowLv
            if (tempLowLv != other.tempLowLv) {
                return false
            }

            // tempHighLv
            if (tempHighLv != other.tempHighLv) {
                return false
            }

            // aqi
            if (aqi != other.aqi) {
                return false
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Folds the same five fields with multiplier 31, e.g. 31 * (31 * (31 * (31 * date + sky) +
     * low) + high) + aqi, matching equals.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + sky.hashCode()
        result = 31 * result + tempLowLv
        result = 31 * result + tempHighLv
        return 31 * result + aqi.hashCode()
    }

    /**
     * Each value follows a label from StringDecoder.decode, and the text closes with a
     * parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 27) + date +
                StringDecoder.decode(byteArrayOf(), 88) + sky +
                StringDecoder.decode(byteArrayOf(), 97) + tempLowLv +
                StringDecoder.decode(byteArrayOf(), 17) + tempHighLv +
                StringDecoder.decode(byteArrayOf(), 94) + aqi + ")"
    }
}
