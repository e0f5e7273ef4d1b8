package app.base.util

import android.text.style.ForegroundColorSpan

/** Colours the text of the keys it is bound to. */
class SpanBinder(private val builder: SpannableBuilder, private val color: Int) : () -> Any {
    override fun invoke(): Any = ForegroundColorSpan(color)
}
