package app.splash.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.storage.SharedPrefs
import core.module.log.AppLog
import kotlinx.coroutines.Job

/** State of the splash page: its timer job, the progress and the final result. */
class SplashViewModel : ViewModel() {

    val prefs = Prefs()

    val logger = AppLog.create("splash")

    var job: Job? = null

    /** True once the progress timer has run out. */
    val resultLiveData = MutableLiveData<Boolean>()

    /** Progress of the timer, 0 to 100. */
    val progressLiveData = MutableLiveData<Int>()

    /** The splash page's own flags, kept in the "splash" store. */
    class Prefs {
        private val store = SharedPrefs.store("splash")

        fun getBoolean(key: String, def: Boolean) = store.getBoolean(key, def)

        fun setBoolean(key: String, value: Boolean) = store.put(key, value)
    }
}
