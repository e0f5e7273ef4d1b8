/*
 * Single-method callback, so a Kotlin lambda can implement accept.
 */
package app.core.callback

fun interface ResultCallback<T> {
    fun accept(value: T)
}
