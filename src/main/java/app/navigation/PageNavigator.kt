/*
 * Contract for a page host that exposes its current fragment and takes navigation requests.
 */
package app.navigation

import androidx.fragment.app.Fragment

interface PageNavigator {
    val currentFragment: Fragment?
    val title: String
    fun reload()
    fun selectTab(tabIndex: Int)
    fun popBack()
    fun checkCondition(listener: (Boolean) -> Unit): Int
}
