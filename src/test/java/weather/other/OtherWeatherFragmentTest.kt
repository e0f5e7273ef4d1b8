package weather.other

import app.binding.air5.view.RecyclerViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Cards

@RunWith(RobolectricTestRunner::class)
class OtherWeatherFragmentTest {

    @Test
    fun stopsAtTheHiddenWindDirectionNamesWhenAnotherCardLoads() {
        val card = Cards.show("/weather/cp/other_1") as OtherWeatherFragment
        Cards.idleUntil { (card.binding as RecyclerViewBinding).recyclerView.childCount == 6 }
        assertEquals(List(6) { "--" }, card.adapter.data.map { (it as OtherEntity).des })

        // The card never loads; another card of the host does, and the readings reach it.
        Cards.show("/weather/cp/air_5")
        // The condition never holds, so this returns only through the exception; reaching the 30 s
        // limit would throw IllegalStateException instead and fail the assertion.
        val stop = assertThrows(IndexOutOfBoundsException::class.java) { Cards.idleUntil { false } }
        val frames = Cards.appFrames(stop)
        assertEquals("app.lib.weather.kit.util.WeatherUtils.windDirection", frames[0])
        assertEquals(OtherWeatherFragment::class.java.name, frames[1].substringBefore(".observeData"))
    }
}
