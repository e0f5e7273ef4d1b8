/*
 * Starts weather updates and text-to-speech for a lifecycle owner. The first call in the process
 * restores the saved city, subscribes PostAndLaunchLambda to city changes, hooks the refresher's
 * tick, starts its timer and opens DataSource. WeatherState.initialized makes later view models
 * skip that part. Each instance then builds its own TtsController and saves a default city when
 * none is cached.
 */
package app.speech.viewmodel

import android.speech.tts.TextToSpeech
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.BaseViewModel
import app.data.ui.WeatherState
import app.data.ui.PendingFetchLauncher
import app.data.ui.PostAndLaunchLambda
import app.data.ui.SettingsStore
import app.data.ui.TtsController
import app.data.ui.TtsInitListener
import app.data.ui.UtteranceListener
import weather.city.City
import app.weather.source.DataSource
import com.kz.f.StringDecoder
import app.lib.router.service.loader.ServiceLoaders
import app.state.AppState
import java.util.concurrent.atomic.AtomicBoolean

class WeatherVm : BaseViewModel() {

    /**
     * These four expose WeatherState's shared live data, so every instance sees the same city and
     * forecasts.
     */
    val cityLive = WeatherState.currentCity
    val realtimeLive = WeatherState.realtimeLiveData
    val dailyLive = WeatherState.dailyLiveData
    val hourlyLive = WeatherState.hourlyLiveData
    /**
     * Set only by startSpeech; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ttsController: TtsController
    var started = AtomicBoolean(false)

    fun startSpeech(owner: LifecycleOwner) {
        // started is set only after the full setup, so once startSpeech has run, later calls
        // return here.
        if (started.get()) return
        if (!WeatherState.initialized.get()) {
            // Publish the stored item before observing further changes
            val stored = SettingsStore.loadItem()
            if (stored != null) {
                SettingsStore.selectedItem = stored
                // Assigning value is LiveData's setValue, which must run on the main thread.
                SettingsStore.changeLiveData.value = stored
            }
            // observeForever is tied to no lifecycle, and the new observer at once receives the
            // value set above.
            SettingsStore.changeLiveData.observeForever(PostAndLaunchLambda)
            val refresher = WeatherState.refresherLazy.value
            refresher.onTick = PendingFetchLauncher
            val timer = refresher.timer.value
            timer.start(3600L)
            ServiceLoaders.build(DataSource::class.java).getService()?.open()
            // This is set only after every step above, so a throw midway leaves it false and the
            // next call repeats the setup.
            WeatherState.initialized.set(true)
        }
        ttsController = TtsController(owner)
        // The engine is built on the application context, not the owner; TtsInitListener receives
        // its init status.
        ttsController.tts = TextToSpeech(AppState.application, TtsInitListener(ttsController))
        ttsController.owner.lifecycle.addObserver(ttsController)
        ttsController.tts?.setOnUtteranceProgressListener(UtteranceListener(ttsController))
        started.set(true)
        // Fall back to a default city when none is cached
        if (SettingsStore.getCachedItem() == null) {
            SettingsStore.saveItem(
                City(
                    StringDecoder.decode(byteArrayOf(), 106),
                    StringDecoder.decode(byteArrayOf(), 131),
                    StringDecoder.decode(byteArrayOf(), 247),
                    StringDecoder.decode(byteArrayOf(), 5),
                    116.407387,
                    39.904179
                )
            )
        }
    }
}
