/*
 * Implements the ChannelInfo service for the router. The first init call fills the shared
 * AppInfo.info record once with the debug flag, the network type, a persisted device hash, device
 * identifiers, a network-capability match flag, and the build brand and model. getChannelRecord
 * hands out that same record. getConfig builds an ordered map from it plus environment info, and
 * adds its extra entries only after the AppInfo.initialized flag has been set by init. The
 * remaining methods forward to the privacy dialog, the event poster and AppInfo's stored values.
 */
package app.config

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import app.splash.ServiceHub
import app.core.event.EventPoster
import app.core.privacy.PrivacyDialogService
import app.shell.env.Environment
import app.core.service.channel.info.ChannelInfo
import app.core.service.channel.info.model.ChannelRecord
import app.core.service.extra.api.ExtraInfoService
import app.core.service.provider.EnvProvider
import app.core.service.provider.PreloadService
import app.core.storage.SharedPrefs
import app.core.util.IdUtils
import com.kz.f.StringDecoder as TextDecoder
import app.device.id.util.DeviceIdUtil
import app.lifecycle.service.ServiceCallbacks
import com.didi.drouter.annotation.Service
import com.kz.f.StringDecoder
import java.util.Locale
import java.util.UUID
import app.lib.router.service.loader.ServiceLoaders

@Service(function = [ChannelInfo::class], cache = 2, priority = 1)
class DeviceInfoService : ChannelInfo {

    @JvmField
    val deviceIdLazy = lazy {
        StringDecoder.decode(byteArrayOf(), 237)
    }

    override fun getServiceName(): String {
        return "ConfigService"
    }

    override fun getServiceTag(): String {
        return StringDecoder.decode(byteArrayOf(), 155)
    }

    /**
     * ServiceCallbacks is notified on every call, before either early return below.
     */
    override fun init(application: Context, config: Environment?, privacyInitialized: Boolean) {
        ServiceCallbacks.onInit(this, application, privacyInitialized)
        // The collection below runs only when privacyInitialized is false.
        if (privacyInitialized) return
        // compareAndSet lets exactly one caller fill the record, even across threads. Later calls
        // skip this block, so the values are never refreshed.
        if (AppInfo.initialized.compareAndSet(false, true)) {
            val record = AppInfo.info
            record.debug = config?.debug == true
            val app = AppInfo.applicationLazy.value

            // Without ACCESS_NETWORK_STATE the type is "-1", the same as when there are no
            // capabilities. The checks run in order, so a network with both Wi-Fi and cellular
            // transport reports "2". Transports not listed give "0".
            val networkType = if (app.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                when {
                    capabilities == null -> "-1"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "2"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "1"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "3"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "4"
                    else -> "0"
                }
            } else {
                "-1"
            }
            record.networkType = networkType

            // A stored value of 0 counts as absent, so the hash is computed and saved only when
            // nothing nonzero was read.
            var deviceHash = SharedPrefs.store().getLong(StringDecoder.decode(byteArrayOf(), 203), 0L)
            if (deviceHash == 0L) {
                // Seed from the first non-empty id, falling back to a random UUID
                val seed = IdUtils.getId(app).takeIf { it.isNotEmpty() }
                    ?: IdUtils.getBackupId(app).takeIf { it.isNotEmpty() }
                    ?: UUID.randomUUID().toString()
                val bytes = seed.toByteArray(Charsets.UTF_8)
                // ELF hash of the seed bytes
                deviceHash = 0L
                // ELF-style hash that shifts each byte in 4 bits at a time. For example, seed "AB"
                // gives 65 after the first byte, then 65*16+66 = 1106 after the second.
                for (b in bytes) {
                    deviceHash = (deviceHash shl 4) + (b.toLong() and 0xff)
                    // high keeps bits 28 and up. Xoring in high shr 24 and then high itself folds
                    // those bits down and clears them, so the result stays below 2^28 and is never
                    // negative.
                    val high = deviceHash and 0xfffffffL.inv()
                    if (high != 0L) {
                        deviceHash = deviceHash xor (high shr 24) xor high
                    }
                }
                SharedPrefs.store().putLong(StringDecoder.decode(byteArrayOf(), 52), deviceHash)
            }
            // The hash is exposed as a decimal string, for example "1106".
            record.hashId = deviceHash.toString()

            record.androidId = DeviceIdUtil.getAndroidID(app)
            record.oaid = DeviceIdUtil.getOAID(app)
            record.extraId = ""
            // The Android ID is the default. A non-empty IMEI overrides it.
            var deviceId = record.androidId
            val imei = DeviceIdUtil.getIMEI(app)
            if (imei.isNotEmpty()) {
                deviceId = imei
            }
            record.deviceId = deviceId

            // Any exception while querying connectivity leaves the flag false.
            record.networkMatched = try {
                val manager = app.getSystemService(
                    TextDecoder.decode(byteArrayOf(120, 97, 114, 71, 112, 99, 105, 86, 56, 122, 70, 110, 89, 105, 84, 69, 10), 235)
                ) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                if (activeNetwork == null) {
                    false
                } else {
                    // The capabilities text is split on a separator. The flag is true only when
                    // there are at least two parts and the first part, lowercased with
                    // Locale.ROOT, contains the marker.
                    val parts = manager.getNetworkCapabilities(activeNetwork).toString()
                        .split(StringDecoder.decode(byteArrayOf(), 185))
                    parts.size > 1 && parts[0].lowercase(Locale.ROOT)
                        .contains(StringDecoder.decode(byteArrayOf(-120, -8, -108), 127))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            record.brand = Build.BRAND
            record.model = Build.MODEL
        }
    }

    /**
     * Returns the shared record itself, not a copy, so callers see later writes made by init and
     * notifyPrivacyAgree.
     */
    override fun getChannelRecord(context: Context): ChannelRecord {
        return AppInfo.info
    }

    override fun getConfig(context: Context): Map<String, Any?> {
        val channelRecord = getChannelRecord(context)
        val envInfo = ServiceHub.get(EnvProvider::class.java).getEnvInfo()

        // linkedMapOf keeps insertion order, so the four base entries come first and any extras
        // follow them.
        val configMap = linkedMapOf<String, Any?>(
            TextDecoder.decode(byteArrayOf(), 239) to channelRecord.iconResId,
            StringDecoder.decode(byteArrayOf(), 254) to channelRecord.appName,
            TextDecoder.decode(byteArrayOf(), 157) to channelRecord.appChannel,
            StringDecoder.decode(byteArrayOf(), 121) to envInfo.code.toString(),
        )

        // Until init has set the flag, only the four base entries are returned.
        if (AppInfo.initialized.get()) {
            // If a preload service exists, it is asked to preload before extra info is read. If
            // none is found, the safe call skips it.
            ServiceLoaders.build(PreloadService::class.java).getService()?.preload()
            val firstExtraKey = StringDecoder.decode(byteArrayOf(), 214)
            val firstExtraService = ServiceLoaders.build(ExtraInfoService::class.java).getService()
            // A missing extra-info service yields an empty string instead of null.
            configMap[firstExtraKey] = firstExtraService?.getInfo() ?: ""
            // These keys get the literal text "null", not a Kotlin null value.
            configMap[TextDecoder.decode(byteArrayOf(), 215)] = "null"
            configMap[StringDecoder.decode(byteArrayOf(), 102)] = "null"
            configMap[TextDecoder.decode(byteArrayOf(), 188)] = "null"
            configMap[StringDecoder.decode(byteArrayOf(), 189)] = "null"
            configMap[TextDecoder.decode(byteArrayOf(), 130)] = "null"
            configMap[TextDecoder.decode(byteArrayOf(), 8)] = "null"
            configMap[StringDecoder.decode(byteArrayOf(), 11)] = "null"
            configMap[StringDecoder.decode(byteArrayOf(), 99)] = "null"
            configMap[StringDecoder.decode(byteArrayOf(), 166)] = "null"
            configMap[TextDecoder.decode(byteArrayOf(), 185)] = "null"
            configMap[StringDecoder.decode(byteArrayOf(), 45)] = TextDecoder.decode(byteArrayOf(), 242)
            val secondExtraKey = TextDecoder.decode(byteArrayOf(), 223)
            val secondExtraService = ServiceLoaders.build(ExtraInfoService::class.java).getService()
            // The same service type is looked up again through a separate getService call to fill
            // this second key.
            configMap[secondExtraKey] = secondExtraService?.getInfo() ?: ""
        }

        return configMap
    }

    /**
     * Looks up the privacy dialog service and shows it on the activity. If no service is found,
     * nothing is shown.
     */
    override fun showAgree(activity: AppCompatActivity) {
        ServiceLoaders.build(PrivacyDialogService::class.java).apply {
            if (("").isNotEmpty()) {
                alias = ""
            }
        }.getService()?.show(activity)
    }

    override fun notifyPrivacyAgree(context: Context, environment: Environment?, isMainProcess: Boolean) {
        ServiceCallbacks.onPrivacyAgree(this, context, isMainProcess)
        // Only non-main processes update the debug flag here. The main process returns right after
        // the callback.
        if (isMainProcess) return
        AppInfo.info.debug = environment?.debug == true
    }

    /**
     * Wraps the name in an EventPoster.Event and posts it with the given context.
     */
    override fun postEvent(context: Context, eventName: String) {
        EventPoster.post(context, EventPoster.Event(eventName))
    }

    /**
     * The value is read straight from AppInfo's stored alias.
     */
    override fun getJarVersion(): String {
        return AppInfo.getStoredAlias()
    }

    /**
     * The value is read straight from AppInfo's stored value.
     */
    override fun getJarName(): String {
        return AppInfo.getStoredValue()
    }
}
