/*
 * Turns date strings into Date values with one shared, default-locale SimpleDateFormat, falling
 * back to the current time when parsing fails or returns null.
 */
package app.location

import android.annotation.SuppressLint
import com.kz.f.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateParser {
    @SuppressLint("ConstantLocale")
    val format = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 19), Locale.getDefault())

    /**
     * 字符串转日期
     */
    fun parseDate(dateStr: String): Date {
        return try {
            format.parse(dateStr) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }
}
