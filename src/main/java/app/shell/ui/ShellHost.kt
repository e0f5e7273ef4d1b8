/*
 * Host for shell screens: sets progress, refreshes, registers back callbacks, gives the current
 * fragment and clears the back stack.
 */
package app.shell.ui

import androidx.fragment.app.Fragment

/** Host of the shell screens. */
interface ShellHost {
    fun setProgress(progress: Int)
    fun refresh()
    fun registerBackCallback(callback: (Boolean) -> Unit): Int
    fun getCurrentFragment(): Fragment?
    fun clearBackStack()
}
