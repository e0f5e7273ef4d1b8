/*
 * Checks FragmentRoutes.Creator.create against a table of card ids, each paired with the fragment
 * class it must produce.
 */
package app.core.ui.router

import app.binding.AirQualityFragment
import app.databinding.air7.WeatherTempFragment
import app.weather.ui.WeatherFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weather.other.OtherWeatherFragment

@RunWith(RobolectricTestRunner::class)
class FragmentRoutesTest {

    @Test
    fun eachCardIdGivesItsCard() {
        val cards = mapOf(
            "" to WeatherFragment::class.java,
            "002003004" to AirQualityFragment::class.java,
            "002003005" to app.binding.air5.AirFragment::class.java,
            "002003006" to app.weather.air.AirFragment::class.java,
            "002003007" to WeatherTempFragment::class.java,
            "002014001" to OtherWeatherFragment::class.java,
        )
        // mapValues keeps the keys, so the maps are equal only if every id gives exactly its
        // class; a null from create would show up as a null value.
        assertEquals(cards, cards.mapValues { (id, _) -> FragmentRoutes.Creator.create(id)?.javaClass })
    }
}
