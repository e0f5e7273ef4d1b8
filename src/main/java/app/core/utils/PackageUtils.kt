/*
 * Reads installed-package metadata from the PackageManager. The label of any named package is
 * looked up through the application context, and the version name and code through the given
 * context's own package. A NameNotFoundException becomes null, or 0 for the version code.
 */
package app.core.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import app.state.AppState

/** Reads the label and version of an installed package. */
object PackageUtils {
    fun getAppName(packageName: String): String? = try {
        val manager = AppState.application.packageManager
        manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun getVersionName(context: Context): String? = packageInfo(context)?.versionName

    /**
     * The long version code is narrowed with toInt, so a code above Int.MAX_VALUE keeps only its
     * low 32 bits.
     */
    fun getVersionCode(context: Context): Int =
        packageInfo(context)?.let { PackageInfoCompat.getLongVersionCode(it).toInt() } ?: 0

    private fun packageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
