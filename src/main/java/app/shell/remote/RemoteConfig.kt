package app.shell.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.AppInfo
import app.core.callback.ResultCallback
import app.core.remote.ServiceLocator
import app.shell.config.ConfigSourceBridge
import app.shell.config.LaunchOutcome
import app.shell.data.ShellRepositoryExt
import app.shell.data.model.AdvanceCfg
import app.splash.api.ActivityApi
import com.didi.drouter.annotation.Service
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The remote config: the launch config and the AdvanceCfg (audit state, privacy policy address) that the
 * config server answers through [ActivityApi]. One instance serves both functions.
 */
@Service(cache = 2, function = [ConfigSourceBridge::class, ShellRepositoryExt::class])
class RemoteConfig : ConfigSourceBridge, ShellRepositoryExt {

    private val api by lazy {
        val baseUrl = ServiceLocator.configLazy.value?.findServer(AppInfo.serverKey())?.url ?: error("no config server")
        Retrofit.Builder().baseUrl(baseUrl)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ActivityApi::class.java)
    }

    private val cfg = MutableStateFlow<AdvanceCfg?>(null)
    private val cfgLiveData = MutableLiveData<AdvanceCfg>()
    private var auditEnabled = false

    /** Loads the AdvanceCfg: success when the server answers one; it says to show when its audit has passed. */
    override suspend fun requestLaunchConfig(): LaunchOutcome {
        val app = AppInfo.info
        val request = Gson().toJson(mapOf("app_id" to app.packageName, "apk_version" to app.versionName, "cha" to app.channel))
        val loaded = try {
            api.fetchActivityState(request.toRequestBody()).await().takeIf { it.isSuccess() }?.data
        } catch (e: Exception) {
            null
        }
        if (loaded != null) {
            cfg.value = loaded
            cfgLiveData.postValue(loaded)
        }
        return LaunchOutcome(isSuccess = loaded != null, isShow = loaded?.isAuditPassed == true)
    }

    override fun setEnabled(enabled: Boolean) {
        auditEnabled = enabled
    }

    /** The flag, asked when no config said to show: set once enabled, else the loaded config's audit (passed when none). */
    override fun observe(consumer: ResultCallback<Boolean>) = consumer.accept(auditEnabled || currentAdvanceCfg()?.isAuditPassed ?: true)

    override fun advanceCfgFlow(): Flow<AdvanceCfg> = cfg.filterNotNull()

    override fun advanceCfgLiveData(): LiveData<AdvanceCfg> = cfgLiveData

    override fun currentAdvanceCfg(): AdvanceCfg? = cfg.value
}
