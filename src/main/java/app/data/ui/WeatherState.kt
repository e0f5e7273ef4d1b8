/*
 * Process-wide state that the fetch jobs and collectors share. Each LiveData carries the latest
 * result of one forecast kind, currentCity holds the selected city, and scope runs work on the IO
 * dispatcher.
 */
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

object WeatherState {
    val currentCity = MutableLiveData<City>()
    val realtimeLiveData = MutableLiveData<RealtimeSlot?>()
    val dailyLiveData = MutableLiveData<ForecastSlot>()
    val hourlyLiveData = MutableLiveData<KeypointForecast>()
    val minutelyLiveData = MutableLiveData<ForecastResult>()
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * The refresher is created on the first read of refresherLazy, not when the object loads.
     */
    val refresherLazy = lazy { PeriodicRefresher() }
    var initialized = AtomicBoolean(false)
}
