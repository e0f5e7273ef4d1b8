/*
 * Drives WeatherVm.startSpeech end to end against the Cards data. It checks that the default
 * city's weather reaches the view model's city, realtime, daily and hourly LiveData and
 * WeatherState's minutely LiveData, each compared with the JSON the server answers from, and that
 * an hourly timer later reloads it.
 */
package app.speech.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.ui.WeatherState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Cards

@RunWith(RobolectricTestRunner::class)
class WeatherVmTest {

    @Test
    fun startSpeechLoadsTheDefaultCityIntoTheLiveDataAndRefreshesHourly() {
        Cards.data.exists()
        val activity = Cards.activity()
        val vm = ViewModelProvider(activity)[WeatherVm::class.java]
        vm.startSpeech(activity)
        // Waits until the minutely LiveData is filled before any assertion reads the others.
        Cards.idleUntil { WeatherState.minutelyLiveData.value != null }

        val observations = Cards.file().getAsJsonArray("observations").map { it.asJsonObject }
        val now = observations[0]
        assertEquals(116.407387, vm.cityLive.value!!.longitude, 0.0)
        assertEquals(now["temperature"].asFloat, vm.realtimeLive.value!!.realtime!!.temperature)
        val daily = vm.dailyLive.value!!.daily!!
        assertEquals(15, daily.temperature.size)
        // The expected first-day maximum is the highest observed temperature of that day, so the
        // daily series is checked against the raw observations.
        val firstDay = observations.filter { it["time"].asString.startsWith("2024-05-01") }.map { it["temperature"].asDouble }
        assertEquals(firstDay.max(), daily.temperature[0].max, 0.0)
        assertEquals(Cards.file().getAsJsonArray("astro")[0].asJsonObject["sunset"].asString, daily.astro[0].sunset.time)
        // The hourly series must equal the first 24 observations in order.
        assertEquals(observations.take(24).map { it["temperature"].asDouble }, vm.hourlyLive.value!!.hourly.temperatures.map { it.value })
        assertEquals(now["precipitation"].asFloat, WeatherState.minutelyLiveData.value!!.minutely.precipitation[0])

        // An hour later the timer loads the city again, with what the server now answers.
        Cards.change("temperature", 30.5)
        // Advancing the main looper's clock by an hour fires the refresh timer; idleUntil then
        // waits for 30.5 to arrive as a Float.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        Cards.idleUntil { vm.realtimeLive.value!!.realtime!!.temperature == 30.5f }
    }
}
