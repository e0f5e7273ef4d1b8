package app.shell

import android.app.Application
import app.core.service.channel.info.ChannelInfo
import app.shell.env.EnvironmentStore
import app.shell.ui.AppInitializer
import app.state.AppState
import com.didi.drouter.api.DRouter

/** The application: sets the context holder, loads DRouter's tables, then starts the shell services. */
class ShellApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppState.application = this
        // Lookups made after this wait until the host tables are loaded.
        DRouter.init(this)
        DRouter.build(AppInitializer::class.java).getService()?.run {
            setDebugMode(false)
            init(this@ShellApplication)
        }
        val env = DRouter.build(EnvironmentStore::class.java).getService()!!.getCurrentEnvironment()
        DRouter.build(ChannelInfo::class.java).getService()?.init(this, env, false)
    }
}
