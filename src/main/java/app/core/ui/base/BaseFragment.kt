package app.core.ui.base

import androidx.annotation.LayoutRes
import app.fragment.BaseVmFragment

/** Adds a binding accessor typed by the caller. */
abstract class BaseFragment(@LayoutRes layoutId: Int) : BaseVmFragment(layoutId) {
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> getBinding(): T = binding as T
}
