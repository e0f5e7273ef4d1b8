package app.tab.host.model

/** Text look of a tab view. */
class TabConfig(val textSize: Float, val textStyle: Int, val colorRes: Int)
