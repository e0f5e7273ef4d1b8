package app.base.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/** Builds styled text: spans go on every occurrence of a key within the appended text. */
class SpannableBuilder {
    private val builder = SpannableStringBuilder()

    val text: CharSequence get() = builder

    fun append(text: CharSequence) {
        builder.append(text)
    }

    fun setSize(size: Int, key: String) = bind({ AbsoluteSizeSpan(size, true) }, key)

    // One span object can sit at one place only, so it goes on the key's first occurrence.
    fun setSpan(span: Any, key: String) {
        val start = if (key.isEmpty()) -1 else builder.indexOf(key)
        if (start >= 0) builder.setSpan(span, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun bindKeys(binder: () -> Any, vararg keys: String) = keys.forEach { bind(binder, it) }

    // binder gives a fresh span for each occurrence; an empty key matches nothing.
    fun bind(binder: () -> Any, key: String) {
        if (key.isEmpty()) return
        var start = builder.indexOf(key)
        while (start >= 0) {
            builder.setSpan(binder(), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = builder.indexOf(key, start + key.length)
        }
    }
}
