/*
 * Tests the air_7 card and its TempChartAdapter. Showing the card ends in an exception from
 * WeatherUtils.classifyValue, called by toDetailItems. setMaxMinTemp keeps its first range when
 * later ranges are rejected. Creating a row's view fails while CustomizeLineView is being built.
 */
package app.databinding.air7

import android.view.InflateException
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Cards

@RunWith(RobolectricTestRunner::class)
class WeatherTempFragmentTest {

    @Test
    fun stopsAtTheHiddenAirQualityLevelsOfTheServersDays() {
        Cards.show("/weather/cp/air_7")
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) { Cards.idleUntil { false } }
        val frames = Cards.appFrames(stop)
        assertEquals("app.lib.weather.kit.util.WeatherUtils.classifyValue", frames[0])
        assertEquals("app.location.ItemListMapperKtKt.toDetailItems", frames[1])
    }

    @Test
    fun setMaxMinTempKeepsTheLastRangeWhenANewOneIsEmptyOrInverted() {
        val adapter = TempChartAdapter()
        // maxValue and minValue are private fields, so they are read by reflection.
        val range = { listOf("maxValue", "minValue").map { name ->
            TempChartAdapter::class.java.getDeclaredField(name).apply { isAccessible = true }.getInt(adapter) } }
        adapter.setMaxMinTemp(170, 10, 170, 29)
        assertEquals(listOf(170, 10), range())
        // A range whose first two values are equal, 50 and 50.
        adapter.setMaxMinTemp(50, 50, 50, 49)
        // Here the last pair is inverted, with 10 below 20.
        adapter.setMaxMinTemp(100, 0, 10, 20)
        // Values near the Int limits, where subtracting one from the other would overflow, also
        // leave the range as it was.
        adapter.setMaxMinTemp(Int.MIN_VALUE + 50, Int.MAX_VALUE - 20, Int.MIN_VALUE + 50, Int.MAX_VALUE - 1)
        assertEquals(listOf(170, 10), range())
    }

    @Test
    fun aDaysRowStopsAtTheHiddenColoursOfItsLine() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val inflation = assertThrows(InflateException::class.java) { TempChartAdapter().onCreateViewHolder(parent, 0) }
        // The InflateException wraps the real failure, so the last cause in the chain is the one
        // checked.
        val stop = generateSequence<Throwable>(inflation) { it.cause }.last()
        assertTrue(stop is StringIndexOutOfBoundsException)
        assertEquals("com.components.weatherbase.ui.CustomizeLineView.<init>", Cards.appFrames(stop)[0])
    }
}
