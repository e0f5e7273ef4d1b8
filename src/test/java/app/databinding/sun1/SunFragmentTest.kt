/*
 * Shows the sun_1 card until its sunrise text and animation are ready. It then checks both texts
 * against the first day of the server's astro data, and checks how SunFrameRunnable maps a time
 * onto the animation frames. Times are "HHmm" numbers, so 18:30 is 1830.
 */
package app.databinding.sun1

import android.os.Looper
import app.databinding.sun1.home.Sun1HomeBinding
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Cards

@RunWith(RobolectricTestRunner::class)
class SunFragmentTest {

    /**
     * Runs the main-looper tasks due within one second, so posted frame updates take effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun show(): Pair<SunFragment, Sun1HomeBinding> {
        val card = Cards.show("/weather/cp/sun_1") as SunFragment
        val binding = card.getViewBinding() as Sun1HomeBinding
        Cards.idleUntil { binding.sunriseText.text.isNotEmpty() && binding.animationView.composition != null }
        return card to binding
    }

    @Test
    fun showsTodaysSunriseAndSunsetAndTheSunBetweenThem() {
        val (card, binding) = show()
        val today = Cards.file().getAsJsonArray("astro")[0].asJsonObject
        assertEquals("日出\n" + today["sunrise"].asString, binding.sunriseText.text.toString())
        assertEquals("日落\n" + today["sunset"].asString, binding.sunsetText.text.toString())

        // The card places the sun at the current time between the two (as "HHmm" numbers).
        idle()
        val shown = binding.animationView.frame
        // Hour × 100 + minute, so 14:05 becomes 1405.
        val now = Calendar.getInstance().let { it[Calendar.HOUR_OF_DAY] * 100 + it[Calendar.MINUTE] }
        val time = { key: String -> today[key].asString.replace(":", "").toInt() }
        // The argument order is now, sunset, sunrise; running it with the current time must leave
        // the frame the card already set.
        SunFrameRunnable(card, now, time("sunset"), time("sunrise")).run()
        idle()
        assertEquals(binding.animationView.frame, shown)
    }

    @Test
    fun sunFrameRunnableMapsTheTimeBetweenSunriseAndSunsetOntoTheFrames() {
        val (card, binding) = show()
        // The card's own mapping, of the current time, runs first.
        idle()
        val view = binding.animationView
        val frameAt = { now: Int, sunset: Int, sunrise: Int ->
            SunFrameRunnable(card, now, sunset, sunrise).run()
            idle()
            view.frame
        }
        // A time after sunset is clamped to the last frame.
        assertEquals(view.maxFrame.toInt(), frameAt(1900, 1800, 600))
        // A time before sunrise is clamped to frame 0.
        assertEquals(0, frameAt(500, 1800, 600))
        // 12:00 is 360 of the 720 minutes from 6:00 to 18:00, so the frame is half of maxFrame.
        assertEquals((360 * (view.maxFrame / 720)).toInt(), frameAt(1200, 1800, 600))
        // The "HHmm" numbers count in minutes: 7:00 is 30 of the 720 minutes from a 6:30 sunrise to a 18:30 sunset.
        assertEquals((30 * (view.maxFrame / 720)).toInt(), frameAt(700, 1830, 630))
    }
}
