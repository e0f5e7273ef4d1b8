package app.weather

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.data.ui.WeatherState
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.Cards
import testing.Screens.save

/**
 * The card-screens command (not a test; the README runs it by name): shows each weather card with the
 * stand-in server's data, created through its DRouter route inside an activity as the tab host holds
 * it, and saves a PNG of each under target/screens/. A card that stops at a hidden table is saved as
 * it stands there, and the stop is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardScreens {

    @Test
    fun screens() {
        // Cards stopping at a hidden table come after those that complete: a stop ends the deliveries of the
        // LiveData it reads for the rest of the process (the app would end there). air_4 and other_1 stop on
        // the same realtime answer, so other_1 is shown without it (OtherWeatherFragmentTest shows its stop).
        val answers = listOf(WeatherState.realtimeLiveData, WeatherState.dailyLiveData, WeatherState.hourlyLiveData)
        for (name in listOf("info_7", "air_5", "sun_1", "air_6", "air_7", "air_4", "other_1")) {
            val activity = Cards.activity()
            // As on a device, the answers reach the card once it is shown.
            val held = answers.map { it.value }
            answers.forEach { it.value = null }
            Cards.show("/weather/cp/$name", activity)
            val stop = runCatching {
                answers.zip(held).forEach { (live, value) -> (live as MutableLiveData<Any?>).value = value }
                Cards.idleUntil { WeatherState.minutelyLiveData.value != null }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            }.exceptionOrNull()
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
            save(activity.window.decorView, "card-$name")
            println("card $name: " + (stop?.let { "stops at ${Cards.appFrames(it).firstOrNull()} ($it)" } ?: "shown"))
        }
    }
}
