/*
 * Appends a value and then a character to the given builder, and returns the builder's whole text.
 */
package com.support.builder.outline

object BuilderOutline {
    fun appendIntAndChar(sb: StringBuilder, i: Int, c: Char): String = sb.append(i).append(c).toString()

    fun appendStringAndChar(sb: StringBuilder, s: String, c: Char): String = sb.append(s).append(c).toString()
}
