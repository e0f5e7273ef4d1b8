package app.tab.host.api

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.tab.host.model.TabItem
import com.google.android.material.tabs.TabLayout

/** The screen that hosts the tabs: its views, its fragment manager, its tabs and their views. */
interface TabProvider {
    val hostLifecycle: Lifecycle
    val tabLayout: TabLayout
    val tabFragmentManager: FragmentManager
    val extras: Bundle?
    val viewPager: ViewPager2

    fun getTabItems(): List<TabItem>

    fun createTabView(context: Context, tabItem: TabItem, position: Int): TabItemView
}
