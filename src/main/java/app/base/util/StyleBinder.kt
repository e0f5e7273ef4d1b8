package app.base.util

import android.text.style.StyleSpan

/** Gives the text of the keys it is bound to a Typeface style (bold, italic). */
class StyleBinder(private val builder: SpannableBuilder, private val style: Int) : () -> Any {
    override fun invoke(): Any = StyleSpan(style)
}
