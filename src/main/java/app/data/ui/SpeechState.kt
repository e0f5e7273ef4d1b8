package app.data.ui

import androidx.lifecycle.MutableLiveData
import app.environment.RealtimeSlot
import app.weather.model.KeypointForecast
import app.weather.response.forecast.ForecastResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import weather.city.City
import weather.forecast.model.ForecastSlot

object SpeechState {
    val currentItem = MutableLiveData<City>()
    val statusLiveData = MutableLiveData<RealtimeSlot?>()
    val itemsLiveData = MutableLiveData<ForecastSlot>()
    val progressLiveData = MutableLiveData<KeypointForecast>()
    val resultLiveData = MutableLiveData<ForecastResult>()
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    val lazyFactory = lazy { PeriodicRefresher() }
    var initialized = AtomicBoolean(false)
}
