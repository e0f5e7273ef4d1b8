package common.ui.view.click

import android.view.View

object ServiceLocator {
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
