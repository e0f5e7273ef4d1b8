// Stand-in for MMKV's setup (the real one loads a native library that the JVM can't): it only makes and remembers the root folder.
package com.tencent.mmkv

import android.content.Context
import java.io.File

object MMKV {
    private var rootDir: String? = null

    @JvmStatic
    fun getRootDir(): String? = rootDir

    @JvmStatic
    fun initialize(context: Context): String {
        val dir = File(context.filesDir, "mmkv").apply { mkdirs() }.absolutePath
        rootDir = dir
        return dir
    }
}
