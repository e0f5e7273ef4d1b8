package app.tab.host.api

import android.view.View
import app.tab.host.model.TabItem

/** The view of one tab. */
interface TabItemView {
    fun getView(): View

    fun bind(item: TabItem)

    fun setChecked(checked: Boolean)
}
