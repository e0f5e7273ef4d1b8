// Stand-in for the remote launch config: the request never succeeds and consent is always given, so the splash goes on.
package app.shell.remote

import app.core.callback.ResultCallback
import app.shell.config.ConfigSourceBridge
import app.shell.config.LaunchOutcome
import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [ConfigSourceBridge::class])
class RemoteConfigSource : ConfigSourceBridge {
    private var enabled = false

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun observe(consumer: ResultCallback<Boolean>) = consumer.accept(true)

    override suspend fun requestLaunchConfig() = LaunchOutcome(isSuccess = false, isShow = false)
}
