/*
 * Gives toItems a two-hour WeatherData parsed by Gson and checks each item's skycon, temperature
 * and air index. The dates are only checked to fall within the call.
 */
package app.location

import app.weather.model.WeatherData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ItemListMapperTest {

    @Test
    fun toItemsTakesEachHoursSkyconRoundedTemperatureAndAirIndex() {
        val at = { hour: String -> "\"datetime\":\"2024-05-01T$hour:00+08:00\"" }
        val json = """{
            "skycon":[{${at("13")},"value":"CLEAR_DAY"},{${at("14")},"value":"LIGHT_RAIN"}],
            "temperature":[{${at("13")},"value":21.5},{${at("14")},"value":-3.6}],
            "wind":[{${at("13")},"speed":3.0,"direction":90.0},{${at("14")},"speed":5.0,"direction":180.0}],
            "air_quality":{"aqi":[{${at("13")},"value":{"chn":72.4,"usa":90}},{${at("14")},"value":{"chn":150.5,"usa":180}}]}}"""
        val before = System.currentTimeMillis()

        val items = toItems(Gson().fromJson(json, WeatherData::class.java))

        assertEquals(listOf("CLEAR_DAY", "LIGHT_RAIN"), items.map { it.skycon })
        // Rounded to the nearest whole number: 21.5 gives 22 and -3.6 gives -4.
        assertEquals(listOf(22, -4), items.map { it.temp })
        // The index comes from the chn value, with 72.4 giving 72 and 150.5 giving 151; the usa
        // values 90 and 180 do not appear.
        assertEquals(listOf(72, 151), items.map { it.aqi })
        // The date pattern is hidden: every date reads as the time of the call.
        assertTrue(items.all { it.date.time in before..System.currentTimeMillis() })
    }
}
