package app.util

import android.os.Build

/** Tells which vendor ROM the device runs, by its manufacturer. */
object RomDetector {
    val ROM_VIVO = arrayOf("vivo")

    fun getRomInfo() = RomInfo(Build.MANUFACTURER.lowercase())

    class RomInfo(val romName: String)
}
