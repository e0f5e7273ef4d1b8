/*
 * Models a realtime weather reading that Gson fills field by field from snake_case JSON keys,
 * including nested wind, air quality, life index and precipitation objects. Public getters with
 * private setters let callers read the values, but nothing outside the class can set them; Gson
 * writes the backing fields by reflection. equals, hashCode and toString all walk the same
 * thirteen fields in one alphabetical order, and they use the nested types' own methods for those
 * parts.
 */
package app.environment

import com.google.gson.annotations.SerializedName
import com.kz.f.StringDecoder as TextDecoder
import com.kz.f.StringDecoder

class RealtimeWeather {
    /**
     * The field: target puts SerializedName on the backing field, where Gson looks for it, so the
     * "apparent_temperature" key maps to this property even though the names differ.
     */
    @field:SerializedName("apparent_temperature")
    var apparentTemperature = 0.0
        private set

    @field:SerializedName("temperature")
    var temperature = 0.0f
        private set

    @field:SerializedName("humidity")
    var humidity = 0.0
        private set

    @field:SerializedName("pressure")
    var pressure = 0.0
        private set

    @field:SerializedName("dswrf")
    private var dswrf = 0.0

    /**
     * A lateinit property stays unset when its key is absent from the JSON. hashCode and toString
     * then throw, and equals throws once it reaches that field.
     */
    @field:SerializedName("wind")
    lateinit var wind: WindVector
        private set

    @field:SerializedName("cloudrate")
    private var cloudRate = 0.0f

    @field:SerializedName("air_quality")
    lateinit var airQuality: AirQuality
        private set

    @field:SerializedName("status")
    private lateinit var status: String

    @field:SerializedName("life_index")
    private lateinit var lifeIndex: UvComfort

    @field:SerializedName("precipitation")
    private lateinit var precipitation: LocalPrecipitation

    @field:SerializedName("visibility")
    var visibility = 0.0
        private set

    @field:SerializedName("skycon")
    lateinit var skycon: String
        private set
    /**
     * Double and Float fields are compared with compareTo so that NaN matches NaN and 0.0 differs
     * from -0.0, which is consistent with their hashCode. The checks return at the first field
     * that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealtimeWeather) return false
        if (airQuality != other.airQuality) return false
        if (apparentTemperature.compareTo(other.apparentTemperature) != 0) return false
        if (cloudRate.compareTo(other.cloudRate) != 0) return false
        if (dswrf.compareTo(other.dswrf) != 0) return false
        if (humidity.compareTo(other.humidity) != 0) return false
        if (lifeIndex != other.lifeIndex) return false
        if (precipitation != other.precipitation) return false
        if (pressure.compareTo(other.pressure) != 0) return false
        if (skycon != other.skycon) return false
        if (status != other.status) return false
        if (temperature.compareTo(other.temperature) != 0) return false
        if (visibility.compareTo(other.visibility) != 0) return false
        if (wind != other.wind) return false
        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, over the same
     * fields that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = airQuality.hashCode()
        result = 31 * result + apparentTemperature.hashCode()
        result = 31 * result + cloudRate.hashCode()
        result = 31 * result + dswrf.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + lifeIndex.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + skycon.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + temperature.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + wind.hashCode()
        return result
    }

    /**
     * Nested objects add their own toString output, so an unset lateinit field makes this throw.
     */
    override fun toString(): String {
        // Field labels are kept encoded and decoded at runtime
        return TextDecoder.decode(byteArrayOf(), 106) + airQuality +
                TextDecoder.decode(byteArrayOf(), 79) + apparentTemperature +
                TextDecoder.decode(byteArrayOf(), 246) + cloudRate +
                TextDecoder.decode(byteArrayOf(), 32) + dswrf +
                StringDecoder.decode(byteArrayOf(), 55) + humidity +
                TextDecoder.decode(byteArrayOf(), 71) + lifeIndex +
                StringDecoder.decode(byteArrayOf(), 67) + precipitation +
                TextDecoder.decode(byteArrayOf(), 50) + pressure +
                StringDecoder.decode(byteArrayOf(), 164) + skycon +
                TextDecoder.decode(byteArrayOf(), 194) + status +
                TextDecoder.decode(byteArrayOf(), 35) + temperature +
                StringDecoder.decode(byteArrayOf(), 37) + visibility +
                StringDecoder.decode(byteArrayOf(), 48) + wind +
                ")"
    }
}
