/*
 * Maps a code string to a drawable resource ID by comparing it against strings that
 * StringDecoder.decode builds on each call. The first equal string picks the resource, and
 * R.drawable.x0 is returned when nothing matches. The single method keeps no state between calls.
 */
package app.drawable

import android.lwhykwza.dzykwpower.R
import androidx.annotation.DrawableRes
import com.kz.f.StringDecoder as StringCipher
import com.kz.f.StringDecoder

object DrawableMapper {

    // Unmatched codes fall back to the default drawable
    @JvmStatic
    @DrawableRes
    fun resolveDrawable(code: String): Int {
        // The branches are checked from top to bottom and the first equal string wins. Each decode
        // call runs again on every lookup until one matches, so codes further down cost more
        // calls.
        return when (code) {
            // StringCipher is only an import alias of StringDecoder, so both names call the same
            // function.
            StringCipher.decode(byteArrayOf(), 1) -> R.drawable.c8j
            StringDecoder.decode(byteArrayOf(), 4) -> R.drawable.iz6
            StringDecoder.decode(byteArrayOf(), 8) -> R.drawable.fue
            StringCipher.decode(byteArrayOf(), 8) -> R.drawable.el
            StringCipher.decode(byteArrayOf(), 61) -> R.drawable.afo
            StringDecoder.decode(byteArrayOf(), 62) -> R.drawable.i78
            StringDecoder.decode(byteArrayOf(), 72) -> R.drawable.ivt
            StringDecoder.decode(byteArrayOf(), 107) -> R.drawable.rpr
            StringCipher.decode(byteArrayOf(), 112) -> R.drawable.yvd
            // R.drawable.fue is also returned by an earlier branch.
            StringCipher.decode(byteArrayOf(), 127) -> R.drawable.fue
            StringDecoder.decode(byteArrayOf(), 181) -> R.drawable.uls
            StringDecoder.decode(byteArrayOf(), 189) -> R.drawable.dn7
            // R.drawable.x0 is also the else result, so a match here returns the same ID as a
            // fallback.
            StringCipher.decode(byteArrayOf(), 196) -> R.drawable.x0
            StringDecoder.decode(byteArrayOf(), 202) -> R.drawable.xa5
            StringDecoder.decode(byteArrayOf(), 204) -> R.drawable.x0
            StringDecoder.decode(byteArrayOf(), 222) -> R.drawable.y6v
            StringCipher.decode(byteArrayOf(), 225) -> R.drawable.rs0
            StringDecoder.decode(byteArrayOf(), 234) -> R.drawable.neb
            StringDecoder.decode(byteArrayOf(), 238) -> R.drawable.kc8
            StringCipher.decode(byteArrayOf(), 241) -> R.drawable.xp5
            else -> R.drawable.x0
        }
    }
}
