/*
 * Adds a fragment to a container in one transaction; commitAllowingStateLoss lets the add run
 * after state is saved, but the add can then be lost.
 */
package toolkit.android.ui.fragment.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {
    fun addFragment(frameLayoutId: Int, fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().add(frameLayoutId, fragment).commitAllowingStateLoss()
    }
}
