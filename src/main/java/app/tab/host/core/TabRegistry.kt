package app.tab.host.core

import app.tab.host.model.TabItem

/** The registered tabs, by type. */
object TabRegistry {
    val tabItems = HashMap<Int, TabItem>()
}
