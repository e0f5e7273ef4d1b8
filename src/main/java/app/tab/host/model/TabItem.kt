package app.tab.host.model

import androidx.fragment.app.Fragment

/** One tab: its type, page route, icons, title and order, and the page once created. */
data class TabItem(
    val type: Int,
    val path: String,
    val icon: Int,
    val name: String,
    val selectedIcon: Int,
    val sort: Int
) {
    var fragment: Fragment? = null
}
