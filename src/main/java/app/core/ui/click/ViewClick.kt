package app.core.ui.click

import android.view.View

fun View.bind(listener: View.OnClickListener) = setOnClickListener(listener)
