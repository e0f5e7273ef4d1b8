package app.core.base.binding

import androidx.fragment.app.Fragment

/** Binding helper of a dialog fragment; it adds nothing of its own. */
class BindingHelper(val fragment: Fragment)
