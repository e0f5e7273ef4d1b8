/*
 * Declares one open operation for data sources to implement.
 */
package app.weather.source

interface DataSource {
    fun open()
}
