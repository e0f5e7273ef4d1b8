/*
 * Performs app-wide startup: it stores the Application in AppState, initializes MMKV if needed,
 * and attaches AppLifecycleObserver to both activity and process lifecycles. It then advances a
 * stored login-day counter, which starts at day 1 and rises at most once per local day.
 */
package app.air.startup.init

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.login.LoginStore
import app.state.AppState
import app.base.util.AppLifecycleObserver
import app.shell.ui.AppInitializer as AppInitService
import com.didi.drouter.annotation.Service
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.TimeZone

@Service(cache = 2, function = [AppInitService::class])
class AppInitializer : AppInitService {

    override fun setDebugMode(debug: Boolean) { AppState.debugEnabled = debug }

    override fun init(application: Application) {
        AppState.application = application

        // Skips MMKV setup when a root directory is already set, so repeated calls leave it alone.
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(application)
        }

        application.registerActivityLifecycleCallbacks(AppLifecycleObserver)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver)

        val json = LoginStore.cacheLazy.value.getString("key_login_day")
        val info = try {
            Gson().fromJson(json, LoginStore.LoginDay::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // A missing record and one Gson failed to parse both restart the count at day 1.
        if (info == null) {
            LoginStore.saveLoginDay(
                LoginStore.LoginDay(
                    time = System.currentTimeMillis(),
                    day = 1
                )
            )
        } else {
            val time = info.time
            val offset = TimeZone.getDefault().rawOffset
            val delay = 24 * 60 * 60 * 1000L
            // h is how far into its local day the last login fell. With a +8h offset and a 22:00
            // local login, h is 79,200,000 ms, so the check below passes two hours later.
            val h = (time + offset) % delay

            // Count a new day once the next local midnight after the last login has passed
            if (System.currentTimeMillis() >= time + delay - h) {
                info.time = System.currentTimeMillis()
                info.day = (info.day + 1)
                LoginStore.saveLoginDay(info)
            }
        }
    }
}
