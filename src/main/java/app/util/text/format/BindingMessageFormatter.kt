/*
 * Appends a value's string form to a prefix, with null appended as "null"; concat only calls
 * format.
 */
package app.util.text.format

object BindingMessageFormatter {
    @JvmStatic
    fun format(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun concat(prefix: String, value: Any?): String = format(prefix, value)
}
