/*
 * Reports whether the device looks rooted or listed, and which package installed the app, by
 * checking android.os.Build values against marker strings. isRooted runs its checks in a fixed
 * order and returns true at the first hit. Its two reflective reads share the target class held by
 * ReflectHelper, so the target is set just before each read. getInstallerName calls a package
 * manager method through ReflectAccess and returns an empty string on failure.
 */
package app.reflect.wrapper

import android.os.Build
import com.kz.f.StringDecoder
import java.util.Locale
import com.kz.f.StringDecoder as ByteStringDecoder
import android.content.Context

object RootDetector {

    @JvmField
    val suspiciousPaths: List<String> = listOf()

    /**
     * isKnownDevice checks keys against Build.BRAND and values against Build.MODEL.
     */
    @JvmField
    val brandModels: Map<String, String> = mapOf(
        ByteStringDecoder.decode(byteArrayOf(), 171) to StringDecoder.decode(byteArrayOf(), 150),
        ByteStringDecoder.decode(byteArrayOf(), 26) to StringDecoder.decode(byteArrayOf(), 237),
        ByteStringDecoder.decode(byteArrayOf(), 105) to ByteStringDecoder.decode(byteArrayOf(), 94),
        StringDecoder.decode(byteArrayOf(), 231) to StringDecoder.decode(byteArrayOf(), 223)
    )

    /**
     * Entries are matched against the lowercased fingerprint, so an entry with uppercase letters
     * never matches.
     */
    @JvmField
    val fingerprintMarkers: List<String> = listOf()

    @JvmField
    val hostMarkers: List<String> = listOf(
        StringDecoder.decode(byteArrayOf(), 132)
    )

    /**
     * True only when the current BuildSignatures value equals none of the four first entries; each
     * list must be non-empty, or indexing throws.
     */
    fun isOfficialBuild(): Boolean {
        return !BuildSignatures.fingerprints[0].equals(BuildSignatures.current().value)
                && !BuildSignatures.manufacturers[0].equals(BuildSignatures.current().value)
                && !BuildSignatures.brands[0].equals(BuildSignatures.current().value)
                && !BuildSignatures.hosts[0].equals(BuildSignatures.current().value)
    }

    fun isKnownDevice(): Boolean {
        // True when the brand matches a key or the model matches a value of brandModels
        val brandMatch = brandModels.keys.any {
            Build.BRAND.lowercase().contains(it.lowercase())
        }

        val modelContainsKnown = brandModels.values.any {
            Build.MODEL.lowercase().contains(it.lowercase())
        }

        // Either match alone is enough.
        return modelContainsKnown || brandMatch
    }

    fun isRooted(): Boolean {
        val buildType = Build.TYPE.lowercase(Locale.getDefault())
        if (StringDecoder.decode(byteArrayOf(), 105) in buildType || StringDecoder.decode(byteArrayOf(), 72) in buildType) return true

        // Values looked up reflectively on android.os.Build
        ReflectHelper.setTargetClass(Build::class.java)
        // A null value counts as not rooted, while a non-null non-Boolean value makes the cast
        // throw.
        if (ReflectHelper.getValue(name = ByteStringDecoder.decode(byteArrayOf(), 135)) as Boolean? == true) return true

        // Fingerprint & Markers
        if (fingerprintMarkers.any { Build.FINGERPRINT.lowercase().contains(it) }) return true
        if (hostMarkers.any { Build.HOST.lowercase().contains(it) }) return true

        if (Build.TAGS.lowercase().contains(ByteStringDecoder.decode(byteArrayOf(), 243))) return true

        ReflectHelper.setTargetClass(Build::class.java)
        // The null receiver makes this a static read.
        if (ReflectHelper.getValue(null, ByteStringDecoder.decode(byteArrayOf(), 33)) as Boolean? == true) return true

        return false
    }

    fun getInstallerName(context: Context): String {
        return try {
            val rPkgManager = ReflectAccess(context.packageManager)
            // The package name is passed as the single argument.
            val rInvoke = rPkgManager.invoke(ByteStringDecoder.decode(byteArrayOf(), 36), arrayOf<Class<*>>(), arrayOf<Any?>(context.packageName))
            rInvoke.target as? String ?: ""
        } catch (e: Exception) { "" }
    }
}
