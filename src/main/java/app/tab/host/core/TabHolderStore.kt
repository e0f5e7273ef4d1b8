/*
 * Holds the tab order config for the whole process; null until set.
 */
package app.tab.host.core

import app.tab.host.model.TabListConfig

object TabHolderStore {
    var tabConfig: TabListConfig? = null
}
