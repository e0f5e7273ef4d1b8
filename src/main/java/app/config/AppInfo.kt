/*
 * A singleton that, on first access, opens a config store and builds one ChannelRecord describing
 * the running app. The record holds the package name, version data from PackageUtils, channel and
 * credential fields read through ConfigKeys with decoded fallbacks, and the device brand and model
 * from Build. The Application comes lazily from AppState, so AppState.application must be set
 * before anything touches AppInfo.
 */
package app.config

import android.app.Application
import android.os.Build
import app.config.keys.ConfigKeys
import app.core.prefs.ConfigStore
import app.core.storage.SharedPrefs
import app.state.AppState
import app.core.service.channel.info.model.ChannelRecord
import app.core.utils.PackageUtils
import com.kz.f.StringDecoder as TextDecoder
import com.kz.f.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object AppInfo {
    /**
     * Evaluated once, on first access to value; init reaches it through getApplication, so the
     * Application is fetched while the object is being built.
     */
    val applicationLazy: Lazy<Application> = lazy {
        AppState.application
    }
    val config: ConfigStore
    var initialized = AtomicBoolean(false)
    /**
     * Assigned only at the end of init, after every field is filled, so readers outside init never
     * see a partly built record.
     */
    lateinit var info: ChannelRecord

    init {
        config = SharedPrefs.store().getConfig(StringDecoder.decode(byteArrayOf(), 100))
        val base = ChannelRecord()

        val packageName = getApplication().packageName
        base.appName = PackageUtils.getAppName(packageName)?:StringDecoder.decode(byteArrayOf(),202)
        base.versionName = PackageUtils.getVersionName(getApplication()) ?: TextDecoder.decode(byteArrayOf(),14)
        base.versionCode = PackageUtils.getVersionCode(getApplication())
        base.packageName = getApplication().packageName
        base.channel = ConfigKeys
            .readValue(applicationLazy.value, ConfigKeys.KEY_CHANNEL) ?: TextDecoder.decode(byteArrayOf(), 233)
        base.channelId = ConfigKeys
            .readValue(applicationLazy.value, ConfigKeys.KEY_CHANNEL_ID) ?: TextDecoder.decode(byteArrayOf(),60)
        base.appKey = ConfigKeys
            .readValue(applicationLazy.value, ConfigKeys.KEY_APP_KEY) ?: StringDecoder.decode(byteArrayOf(),176)
        // Any missing or non-numeric value falls back to 0: for example "12a" gives null from
        // toIntOrNull and becomes 0.
        base.buildNumber = ConfigKeys
            .readValue(applicationLazy.value, ConfigKeys.KEY_BUILD_NUMBER)?.toIntOrNull() ?: 0
        base.appSecret = ConfigKeys
            .readValue(applicationLazy.value, ConfigKeys.KEY_APP_SECRET) ?: TextDecoder.decode(byteArrayOf(),165)
        base.deviceToken = ConfigKeys
            .readValue(applicationLazy.value, ConfigKeys.KEY_DEVICE_TOKEN) ?: TextDecoder.decode(byteArrayOf(),167)
        base.sdkVersion = ConfigKeys
            .readValue(applicationLazy.value, ConfigKeys.KEY_SDK_VERSION) ?: TextDecoder.decode(byteArrayOf(),107)
        // decoded value is not used
        TextDecoder.decode(byteArrayOf(), 111)
        base.region = ConfigKeys
            .readValue(applicationLazy.value, ConfigKeys.KEY_REGION) ?: TextDecoder.decode(byteArrayOf(), 208)

        base.brand = Build.BRAND
        base.model = Build.MODEL

        // A read of info inside init before this line would throw, because a lateinit property
        // fails when read before it is set.
        info = base
        // decoded values are not used
        TextDecoder.decode(byteArrayOf(), 185)
        TextDecoder.decode(byteArrayOf(), 90)
        StringDecoder.decode(byteArrayOf(), 50)
    }

    /**
     * Reads through ConfigKeys on every call rather than caching the result in info, so each call
     * reflects the current stored value.
     */
    fun getStoredValue() = ConfigKeys.readValue(getApplication(), ConfigKeys.KEY_STORED_VALUE)
        ?: StringDecoder.decode(byteArrayOf(), 160)

    fun getStoredAlias() = ConfigKeys.readValue(getApplication(), ConfigKeys.KEY_STORED_ALIAS)
        ?: TextDecoder.decode(byteArrayOf(), 123)

    /** Names this app's servers (weather and config) in the server config: the package name. */
    fun serverKey(): String = info.packageName

    fun getApplication(): Application {
        return applicationLazy.value
    }
}
