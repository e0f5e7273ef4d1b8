package app.lib.weather.kit.util

import android.annotation.SuppressLint
import com.kz.f.StringDecoder as TextDecoder
import com.kz.f.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

object WeatherUtils {

    /**
     * Binary search over [degreeRanges]; on a shared boundary the range found first by the search wins.
     */
    fun windDirection(value: Float): String {
        var low = 0
        var high = degreeRanges.lastIndex
        while (low <= high) {
            val mid = (high - low shr 1) + low
            val range = degreeRanges[mid]
            if (value in range) return "${directionNames[mid]}风"
            if (value < range.start) {
                high = mid - 1
                continue
            }
            low = mid + 1
        }
        return StringDecoder.decode(byteArrayOf(), 175)
    }

    /**
     * Format a date using the given pattern. Returns the formatted string.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, pattern: String): String {
        val fmt = SimpleDateFormat(pattern)
        return fmt.format(date)
    }

    /**
     * Formats the date with a fixed pattern and parses the result as an integer.
     */
    fun parseHour(date: Date): Int {
        return formatDate(date, TextDecoder.decode(byteArrayOf(), 155)).toInt()
    }

    /**
     * Classify a numeric value into a label from [labelTable].
     * Values outside every band map to the last label.
     */
    fun classifyValue(rawValue: Int): String {
        var indexText = if (rawValue >= 0 && rawValue <= 50) {
            1
        } else if (rawValue in 51..100) {
            2
        } else if (rawValue in 101..150) {
            3
        } else if (rawValue in 151..200) {
            4
        } else if (rawValue in 201..299) {
            5
        } else {
            -1
        }
        if (indexText == -1) indexText = 0
        val categoryList = labelTable
        return when (indexText) {
            1 -> categoryList[0]
            2 -> categoryList[1]
            3 -> categoryList[2]
            4 -> categoryList[3]
            5 -> categoryList[4]
            else -> categoryList[5]
        }
    }

    val dailyMessages: List<String> = emptyList()
    val popupTexts: List<String> = emptyList()
    val extraMessages: List<String> = emptyList()
    val labelTable: Array<String> = arrayOf()
    val degreeRanges: List<ClosedFloatingPointRange<Float>> = listOf(
        0.0f..15.0f, 15.0f..75.0f, 75.0f..105.0f,
        105.0f..165.0f, 165.0f..195.0f, 195.0f..255.0f,
        255.0f..285.0f, 285.0f..345.0f, 345.0f..360.0f
    )
    val directionNames: List<String> = emptyList()

    // Decoded once when the object loads; the results are not kept.
    init {
        TextDecoder.decode(byteArrayOf(), 12)
        StringDecoder.decode(byteArrayOf(), 7)
        StringDecoder.decode(byteArrayOf(), 92)
        TextDecoder.decode(byteArrayOf(), 220)
        StringDecoder.decode(byteArrayOf(), 73)
        TextDecoder.decode(byteArrayOf(), 195)
        TextDecoder.decode(byteArrayOf(), 92)
        StringDecoder.decode(byteArrayOf(), 126)
        TextDecoder.decode(byteArrayOf(), 30)
        TextDecoder.decode(byteArrayOf(), 27)
        TextDecoder.decode(byteArrayOf(), 45)
        TextDecoder.decode(byteArrayOf(), 10)
        TextDecoder.decode(byteArrayOf(), 236)
    }
}
