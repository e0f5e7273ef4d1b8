/*
 * Shows the air_5 card and waits until its list has six rows and the first no longer reads "--".
 * Then it checks each row's value against the server's current readings, rounded to whole numbers,
 * in the order pm25, pm10, so2, no2, co, o3.
 */
package app.binding.air5

import androidx.databinding.DataBindingUtil
import app.binding.air5.view.AdapterItemBinding
import app.binding.air5.view.RecyclerViewBinding
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Cards

@RunWith(RobolectricTestRunner::class)
class AirFragmentTest {

    @Test
    fun showsTheServersPollutantReadings() {
        val card = Cards.show("/weather/cp/air_5") as AirFragment
        val list = card.getBinding<RecyclerViewBinding>().recyclerView
        // Rows are read back through each child view's data binding, so only laid-out children are
        // counted.
        val rows = { (0 until list.childCount).map { DataBindingUtil.getBinding<AdapterItemBinding>(list.getChildAt(it))!! } }
        Cards.idleUntil { rows().size == 6 && rows()[0].valueText.text != "--" }

        val now = Cards.current()
        val expected = listOf("pm25", "pm10", "so2", "no2", "co", "o3").map { now[it].asFloat.roundToInt().toString() }
        assertEquals(expected, rows().map { it.valueText.text.toString() })
        assertEquals(listOf("PM2.5", "细颗粒物"), listOf(rows()[0].titleText.text.toString(), rows()[0].descText.text.toString()))
    }
}
