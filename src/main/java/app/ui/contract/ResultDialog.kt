package app.ui.contract

import androidx.fragment.app.FragmentManager

/** A dialog that reports whether the user agreed. */
interface ResultDialog {
    fun showWithResult(fragmentManager: FragmentManager, action: (Boolean) -> Unit)
}
