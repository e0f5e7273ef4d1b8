package app.speech.viewmodel

import android.speech.tts.TextToSpeech
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.BaseViewModel
import app.common.timer.CountdownTimer
import com.kz.f.StringDecoder as StringCipher
import app.data.ui.SpeechState as ItemViewModel
import app.data.ui.PendingFetchLauncher
import app.data.ui.PeriodicRefresher
import app.data.ui.PostAndLaunchLambda
import app.data.ui.SettingsStore
import app.data.ui.TtsController
import app.data.ui.TtsInitListener
import app.data.ui.UtteranceListener
import weather.city.City
import app.weather.source.DataSource
import com.kz.f.StringDecoder as StringDecoder
import app.lib.router.service.loader.ServiceLoaders
import app.state.AppState
import java.util.concurrent.atomic.AtomicBoolean

class WeatherVm : BaseViewModel() {

    val stateLive = ItemViewModel.currentItem
    val routeLive = ItemViewModel.statusLiveData
    val statusLive = ItemViewModel.itemsLiveData
    val speechLive = ItemViewModel.progressLiveData
    lateinit var ttsController: TtsController
    var started = AtomicBoolean(false)

    fun startSpeech(owner: LifecycleOwner) {
        if (started.get()) return
        if (!ItemViewModel.initialized.get()) {
            // Publish the stored item before observing further changes
            val stored = SettingsStore.loadItem()
            if (stored != null) {
                SettingsStore.selectedItem = stored
                SettingsStore.itemLiveData.value = stored
            }
            SettingsStore.itemLiveData.observeForever(PostAndLaunchLambda)
            val itemVM = ItemViewModel
            val activeItem = itemVM.lazyFactory.value as PeriodicRefresher
            activeItem.onTick = PendingFetchLauncher
            val timer = activeItem.timer.value as CountdownTimer
            timer.start(3600L)
            ServiceLoaders.build(DataSource::class.java).getService()?.open()
            ItemViewModel.initialized.set(true)
        }
        ttsController = TtsController(owner)
        ttsController.tts = TextToSpeech(AppState.application, TtsInitListener(ttsController))
        ttsController.owner.lifecycle.addObserver(ttsController)
        ttsController.tts?.setOnUtteranceProgressListener(UtteranceListener(ttsController))
        started.set(true)
        // Fall back to a default city when none is cached
        if (SettingsStore.getCachedItem() == null) {
            SettingsStore.setCachedItem(
                City(
                    StringCipher.decode(byteArrayOf(), 106),
                    StringCipher.decode(byteArrayOf(), 131),
                    StringDecoder.decode(byteArrayOf(), 247),
                    StringCipher.decode(byteArrayOf(), 5),
                    116.407387,
                    39.904179
                )
            )
        }
    }
}
