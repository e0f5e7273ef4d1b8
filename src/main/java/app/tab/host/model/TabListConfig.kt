package app.tab.host.model

/** The tab order, as JSON: the types of the tabs to show. */
class TabListConfig(val tabs: List<Tab>? = null) {
    class Tab(val type: Int = 0)
}
