/*
 * Supplies the app's current Environment as a DRouter EnvironmentStore service.
 * getCurrentEnvironment builds the Environment on its first call, choosing every host and the
 * environment type from isDebugMode, then keeps it in config for later calls. isDebugMode runs its
 * file check once and shares the result through Debugger.
 */
package app.env.service

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.lib.router.service.loader.ServiceLoaders
import com.kz.f.StringDecoder as StringCipher
import app.shell.service.core.alias.IAlias
import app.shell.env.Environment
import app.shell.env.EnvironmentStore
import app.shell.env.EnvironmentType
import app.shell.env.Host
import app.core.storage.SharedPrefs
import app.state.AppState
import app.shell.util.runtime.Debugger
import com.didi.drouter.annotation.Service
import com.kz.f.StringDecoder
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 构建环境相关的Service，用于提供当前环境数据
 */
@Service(cache = 2, function = [EnvironmentStore::class], priority = 1)
class EnvironmentService : EnvironmentStore {

    /**
     * Null until the first getCurrentEnvironment call; after that, the same instance is returned.
     */
    private var config: Environment? = null

    /**
     * Preference store, read here only for the stored log-debug flag.
     */
    private val preferences = SharedPrefs.store(StringCipher.decode(byteArrayOf(), 47))

    private val envLiveData = MutableLiveData<Environment>()

    override fun getServiceName(): String {
        return "EnvironmentService"
    }

    override fun getCurrentEnvironment(): Environment {
        if (config == null) {
            // Both values come from isDebugMode, so debug and dev hosts are always chosen
            // together.
            val debugger = isDebugMode()
            val dev = isDebugMode()
            val host = Host(
                userCenter = if (dev) {
                    StringDecoder.decode(byteArrayOf(), 173)
                } else {
                    StringCipher.decode(byteArrayOf(), 94)
                },
                lego = if (dev) {
                    StringCipher.decode(byteArrayOf(), 83)
                } else {
                    StringCipher.decode(byteArrayOf(), 237)
                },
                api = if (dev) {
                    StringDecoder.decode(byteArrayOf(), 6)
                } else {
                    StringCipher.decode(byteArrayOf(), 85)
                },
                alias = if (dev) {
                    StringCipher.decode(byteArrayOf(), 190)
                } else {
                    // In release mode the alias comes from an IAlias service loaded through
                    // ServiceLoaders.
                    val request = ServiceLoaders.build(IAlias::class.java, "", "", "alias", IAlias::class.java)
                    if ("".isNotEmpty()) {
                        request.alias = ""
                    }
                    // If the service or its alias is null, a decoded fallback string is used.
                    request.getService()
                        ?.getUdAlias(AppState.application)
                        ?.alias ?: StringCipher.decode(byteArrayOf(), 24)
                }
            )
            config = Environment(
                debug = debugger,
                host = host,
                environmentType = if (isDebugMode()) EnvironmentType.DEV else EnvironmentType.RELEASE,
                logDebug = isDebugMode() || preferences.getBoolean(StringCipher.decode(byteArrayOf(), 14), false)
            )
        }
        // Not null here, because the branch above assigns config whenever it was null.
        return config!!
    }

    /**
     * 仅首次调用时检查外部缓存目录下是否存在 .debug.on 文件，之后返回缓存结果
     */
    fun isDebugMode(): Boolean {
        val checkPending: AtomicBoolean = Debugger.checkPending
        var enabled = false
        // compareAndSet clears the pending flag, so only the caller that clears it does the file
        // check; every other caller returns the stored Debugger.isDebug.
        if (checkPending.get() && checkPending.compareAndSet(checkPending.get(), false)) {
            val context = Debugger.contextProvider.call()
            val externalCacheDir = context.externalCacheDir
            // A missing or nonexistent cache directory leaves debug off.
            if (externalCacheDir == null) {
                Log.w("Debuger", "can not get cache dir")
            } else if (externalCacheDir.exists()) {
                enabled = File(externalCacheDir, ".debug.on").exists()
            }
            // Kept in Debugger so that later calls return this result without checking the file
            // again.
            Debugger.isDebug = enabled
        }
        return Debugger.isDebug
    }

    /**
     * The same LiveData is returned on every call; this class never sets its value.
     */
    override fun getEnvironmentLiveData(): MutableLiveData<Environment> {
        return envLiveData
    }
}
