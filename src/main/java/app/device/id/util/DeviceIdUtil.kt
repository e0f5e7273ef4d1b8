package app.device.id.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

/** The device's identifiers; each is "" when the device doesn't give it. */
object DeviceIdUtil {
    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The OAID comes from the device vendors' identifier SDK, which this build doesn't carry. */
    fun getOAID(context: Context): String = ""

    /** Only privileged apps may read the IMEI since Android 10; others get "". */
    @Suppress("DEPRECATION")
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getIMEI(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
    } catch (e: Exception) {
        ""
    }
}
