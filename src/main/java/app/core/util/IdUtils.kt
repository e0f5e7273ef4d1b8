package app.core.util

import android.content.Context
import app.device.id.util.DeviceIdUtil

/** The ids that seed the device hash: the Android id first, the OAID as backup ("" when unavailable). */
object IdUtils {
    fun getId(context: Context): String = DeviceIdUtil.getAndroidID(context)

    fun getBackupId(context: Context): String = DeviceIdUtil.getOAID(context)
}
