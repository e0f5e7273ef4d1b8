package app.tab.host.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tab.host.api.TabItemView
import app.tab.host.api.TabProvider
import app.tab.host.model.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Joins the host's tabs, pager and tab bar. */
class TabController(val tabSource: TabProvider) {

    val adapter = TabAdapter(tabSource)

    var mediator: TabLayoutMediator? = null

    /** Marks the selected tab's view checked and the one left unchecked. */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.customView as? TabItemView)?.setChecked(true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.customView as? TabItemView)?.setChecked(false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /** Pages of the tabs: each tab's own fragment, given the host's extras as its arguments. */
    class TabAdapter(tabSource: TabProvider) : FragmentStateAdapter(tabSource.tabFragmentManager, tabSource.hostLifecycle) {
        var extras: Bundle? = null
        val items: MutableList<TabItem> = ArrayList()

        override fun getItemCount() = items.size

        override fun createFragment(position: Int): Fragment =
            items[position].fragment!!.apply { extras?.let { arguments = it } }
    }
}
