package app.config.keys

import android.content.Context
import android.content.pm.PackageManager

/** Names of the manifest <meta-data> entries that carry the build's channel settings. */
object ConfigKeys {
    const val KEY_CHANNEL = "CHANNEL"
    const val KEY_CHANNEL_ID = "CHANNEL_ID"
    const val KEY_APP_KEY = "APP_KEY"
    const val KEY_BUILD_NUMBER = "BUILD_NUMBER"
    const val KEY_APP_SECRET = "APP_SECRET"
    const val KEY_DEVICE_TOKEN = "DEVICE_TOKEN"
    const val KEY_SDK_VERSION = "SDK_VERSION"
    const val KEY_REGION = "REGION"
    const val KEY_STORED_VALUE = "STORED_VALUE"
    const val KEY_STORED_ALIAS = "STORED_ALIAS"

    /** The manifest's <meta-data> value under [key], or null when there is none. */
    fun readValue(context: Context, key: String): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
