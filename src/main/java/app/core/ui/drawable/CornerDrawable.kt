package app.core.ui.drawable

import android.graphics.drawable.GradientDrawable

/** A solid rectangle in [color] with rounded corners. */
class CornerDrawable(color: Int) : GradientDrawable() {
    var radius: Float
        get() = cornerRadius
        set(value) {
            cornerRadius = value
        }

    init {
        setColor(color)
    }
}
