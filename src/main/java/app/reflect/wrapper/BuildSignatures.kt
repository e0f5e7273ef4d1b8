package app.reflect.wrapper

import android.os.Build

/** Build values that an unofficial (emulator or unknown) build reports, and the current build's signature. */
object BuildSignatures {
    val fingerprints = arrayOf(Build.UNKNOWN)
    val manufacturers = arrayOf("Genymotion")
    val brands = arrayOf("generic")
    val hosts = arrayOf("localhost")

    fun current() = Signature(Build.FINGERPRINT)

    class Signature(val value: String)
}
