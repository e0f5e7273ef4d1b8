/*
 * Tests the air-quality card AirFragment and its AirAdapter. The card first fills placeholder
 * rows, then its data observer throws inside WeatherUtils.classifyValue, and the test checks both
 * the rows and the exception's app frames. The adapter test binds three rows in a RecyclerView and
 * checks the current row's title and colour and each row's backgrounds by grade. It then checks
 * that rows carrying a Date throw in WeatherUtils.parseHour.
 */
package app.weather.air

import android.graphics.Color
import android.lwhykwza.dzykwpower.R
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weather.databinding.adapter.AdapterItemBinding
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Cards

@RunWith(RobolectricTestRunner::class)
class AirFragmentTest {

    @Test
    fun stopsAtTheHiddenAirQualityLevelsOfTheServersHours() {
        val card = Cards.show("/weather/cp/air_6") as AirFragment
        // Before any server answer the card holds 24 rows, each valued "--".
        assertEquals(List(24) { "--" }, card.adapter.data.map { (it as AirEntity).value })

        // idleUntil with a never-true condition drains the looper until the queued observer
        // throws; the first two app frames place the throw in classifyValue, called from
        // observeData.
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) { Cards.idleUntil { false } }
        assertEquals("app.lib.weather.kit.util.WeatherUtils.classifyValue", Cards.appFrames(stop)[0])
        assertEquals(AirFragment::class.java.name, Cards.appFrames(stop)[1].substringBefore(".observeData"))
    }

    @Test
    fun adapterStylesTheCurrentRowAndBadgesEachGrade() {
        val activity = Cards.activity()
        // currentPosition 1 makes the second row the current one, titled and coloured differently
        // from the rest.
        val adapter = AirAdapter().apply { currentPosition = 1 }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setList(listOf(AirEntity(null, "良"), AirEntity(null, "差"), AirEntity(null, "--")))
        Cards.idleUntil { list.childCount == 3 }
        val rows = (0 until 3).map { DataBindingUtil.getBinding<AdapterItemBinding>(list.getChildAt(it))!! }
        val resOf = { view: View -> shadowOf(view.background).createdFromResId }

        assertEquals("现在", rows[1].titleView.text.toString())
        assertEquals(Color.WHITE, rows[1].titleView.currentTextColor)
        // The current row gets its own list background, while the subtitle badge follows the grade
        // text, with "--" getting a third one.
        assertEquals(listOf(R.drawable.q00, R.drawable.omn, R.drawable.q00), rows.map { resOf(it.listLayout) })
        assertEquals(Color.parseColor("#131415"), rows[0].titleView.currentTextColor)
        assertEquals(listOf(R.drawable.spk, R.drawable.gwz, R.drawable.ake), rows.map { resOf(it.subtitleView) })
        assertEquals(listOf("良", "差", "--"), rows.map { it.subtitleView.text.toString() })

        // Another hour's row reads its hour through the hidden date pattern, and stops there.
        adapter.setList(listOf(AirEntity(Date(), "良"), AirEntity(Date(), "良")))
        val stop = assertThrows(NumberFormatException::class.java) { Cards.idleUntil { false } }
        assertEquals("app.lib.weather.kit.util.WeatherUtils.parseHour", Cards.appFrames(stop)[0])
    }
}
