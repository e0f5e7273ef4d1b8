/*
 * Shows the info_7 weather card and checks that its temperature is the server's current value
 * rounded to an integer. It then picks the second city in the selector dialog and checks that the
 * card reloads with the changed temperature and the chosen city's name.
 */
package app.weather.ui

import android.lwhykwza.dzykwpower.R
import androidx.appcompat.app.AlertDialog
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Cards

@RunWith(RobolectricTestRunner::class)
class WeatherFragmentTest {

    @Test
    fun showsTheServersTemperatureAndLoadsTheCityChosenInTheSelector() {
        val binding = (Cards.show("/weather/cp/info_7") as WeatherFragment).binding
        Cards.idleUntil { binding.temperature.text.isNotEmpty() }

        assertEquals(Cards.current()["temperature"].asFloat.roundToInt().toString(), binding.temperature.text.toString())
        // The default city's name and the weather codes of the icons are hidden: no name, the default icon.
        assertEquals("", binding.cityName.text.toString())
        assertEquals(R.drawable.x0, shadowOf(binding.weatherIcon.drawable).createdFromResId)

        Cards.change("temperature", 30.5)
        binding.selectCity.performClick()
        val selector = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 is the second entry; the changed 30.5 rounds up to the "31" the wait looks
        // for.
        selector.listView.performItemClick(null, 1, 1)
        Cards.idleUntil { binding.temperature.text.toString() == "31" }
        assertEquals("上海", binding.cityName.text.toString())
    }
}
