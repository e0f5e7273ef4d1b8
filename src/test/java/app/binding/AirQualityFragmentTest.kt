/*
 * Shows the air_4 card and lets it run until its data handling throws inside
 * WeatherUtils.classifyValue, called from observeData, with the text left empty. Then it runs
 * FrameAnimRunnable by hand with two counter values to check how the frame follows the counter.
 */
package app.binding

import android.os.Looper
import app.binding.home.HomeBindingBase
import java.time.Duration
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Cards

@RunWith(RobolectricTestRunner::class)
class AirQualityFragmentTest {

    @Test
    fun stopsAtTheHiddenAirQualityLevelsAndItsAnimationCapsTheIndexAt300() {
        val card = Cards.show("/weather/cp/air_4") as AirQualityFragment
        val binding = card.binding as HomeBindingBase

        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) { Cards.idleUntil { false } }
        assertEquals("app.lib.weather.kit.util.WeatherUtils.classifyValue", Cards.appFrames(stop)[0])
        assertEquals(AirQualityFragment::class.java.name, Cards.appFrames(stop)[1].substringBefore(".observeData"))
        assertEquals("", binding.textView.text.toString())

        // What the card would run next: the frame animation, capped at an index of 300.
        Cards.idleUntil { binding.animationView.composition != null }
        val frameFor = { index: Int ->
            val counter = Ref.IntRef().apply { element = index }
            FrameAnimRunnable(binding, counter, card).run()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            counter.element to binding.animationView.frame
        }
        val maxFrame = binding.animationView.maxFrame
        // 450 is over the cap: the counter is set back to 300 and the animation goes to its last
        // frame.
        assertEquals(300 to maxFrame.roundToInt(), frameFor(450))
        // 150 is under the cap: the counter keeps its value and the frame is maxFrame / 300 × 150,
        // halfway through.
        assertEquals(150 to (maxFrame / 300 * 150).roundToInt(), frameFor(150))
    }
}
