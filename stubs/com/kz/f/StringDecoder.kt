// Stand-in for the string decoder that the app's hidden strings go through. It decodes nothing:
// it hands the given bytes back as text, so every hidden string stays hidden (mostly empty).
package com.kz.f

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
