/*
 * Holds one weather city's name, province, pinyin, code and coordinates, with read-only aliases
 * for name, log and lat.
 */
package weather.city

/**
 *  天气的城市数据
 */
data class City(
    val name        : String = "",
    val province    : String = "",
    val pinyin      : String = "",
    val code        : String = "",
    val log         : Double = 0.0,
    val lat         : Double = 0.0
) {
    val cityName get() = name
    val longitude get() = log
    val latitude get() = lat
}
