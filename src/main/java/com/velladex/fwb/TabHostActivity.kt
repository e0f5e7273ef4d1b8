/*
 * Hosts a ViewPager2 and TabLayout whose pages come from registered TabEntry services, kept and
 * ordered by a JSON tab list config. onCreate sets edge-to-edge window flags, inflates the
 * binding, then calls initComponent to fill TabRegistry.tabItems and TabHolderStore.tabConfig, and
 * only then setupTabs. getTabItems reads both of those, so initComponent has to run first. Each
 * kept item gets its Fragment by routing its path, and items that fail are dropped. With fewer
 * than two tabs the TabLayout is hidden and swiping is turned off.
 */
package com.velladex.fwb

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.lwhykwza.dzykwpower.R
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import com.kz.f.StringDecoder
import app.ui.tabs.binding.TabPagerBinding
import app.binding.holder.ComponentHolder
import app.tab.host.core.TabController
import app.tab.host.core.TabHolderStore
import app.tab.host.core.TabRegistry
import app.tab.host.model.TabConfig
import app.tab.host.model.TabItem
import app.tab.host.model.TabListConfig
import app.tab.host.api.TabItemView
import app.tab.host.api.TabProvider
import app.tab.host.widget.TabView
import app.core.service.mapper.TabEntry
import core.base.common.ext.util.build
import core.base.common.ext.util.getApp
import core.base.common.ext.util.logDebug
import core.base.common.ext.util.logError
import core.base.common.ext.util.route

/**
 * Serves as the TabProvider for TabController by exposing its own lifecycle, bound views and
 * fragment manager; extras is always null.
 */
class TabHostActivity : AppCompatActivity(), TabProvider {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 153)
        }
    }

    private lateinit var tabBinding: TabPagerBinding

    override val hostLifecycle: Lifecycle
        get() = lifecycle
    override val tabLayout: TabLayout
        get() = tabBinding.tabLayout
    override val tabFragmentManager: FragmentManager
        get() = supportFragmentManager
    override val extras: Bundle?
        get() = null

    /**
     * The getter applies an offscreen limit of 5 on every access, so up to five pages on each side
     * of the current one stay created.
     */
    override val viewPager: ViewPager2
        get() {
            return tabBinding.viewPager.apply {
                offscreenPageLimit = 5
            }
        }

    /**
     * Lazy, so the controller is built on first use in setupTabs, after tabBinding has been
     * assigned.
     */
    private val tabControllerLazy = lazy {
        TabController(this)
    }

    /**
     * Order follows config.tabs, and types with no registry entry are skipped. For example, config
     * types [a, c, b] with registry {a, b} give [a, b]. A type listed twice adds the same TabItem
     * instance twice.
     */
    override fun getTabItems(): List<TabItem> {
        val orderTabList = ArrayList<TabItem>()
        TabHolderStore.run {
            val config = tabConfig
            if (config == null) {
                logError("")
            } else {
                val tabs = config.tabs
                if (!tabs.isNullOrEmpty()) {
                    tabs.forEach { tab ->
                        TabRegistry.tabItems[tab.type]?.let {
                            orderTabList.add(it)
                        }
                    }
                } else {
                    logError("tabItem内容参数为空")
                }
            }
        }
        val tabItems = ArrayList<TabItem>()
        orderTabList.forEach { item ->
            val application = getApp()
            // 通过路由创建对应的 Fragment，失败时跳过该 tab
            val fragment = try {
                var created: Any? = null
                // The navigation callback stores the created object. A null result skips the tab,
                // and a non-Fragment result fails the cast, which the catch turns into a skip.
                route(item.path).navigation(application) { created = it }
                created as Fragment?
            } catch (e: Exception) {
                application.logError("${e.message}")
                null
            }
            if (fragment != null) {
                // This writes onto the TabItem instance held by TabRegistry, not onto a copy.
                item.fragment = fragment
                tabItems.add(item)
                TabHolderStore.logDebug("$item")
            }
        }
        return tabItems
    }

    /**
     * Ignores the context and position arguments; every tab gets a view with 12f text, normal
     * typeface and the same color resource.
     */
    override fun createTabView(
        context: Context,
        tabItem: TabItem,
        position: Int
    ): TabItemView = TabView(this, null).apply {
        setTabConfig(
            TabConfig(
                12.0f,
                Typeface.NORMAL,
                R.color.cl_
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 9.0全面屏适配
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = attributes
                // Short-edges mode lets content draw into the display cutout on API 28 and above,
                // matching the fullscreen layout flags above.
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = layoutParams
            }
        }
        super.onCreate(savedInstanceState)
        tabBinding = DataBindingUtil.setContentView(this, R.layout.tg7)
        // 让应用的任务显示在最近任务列表中
        (getSystemService(StringDecoder.decode(byteArrayOf(), 32)) as? ActivityManager)?.appTasks?.forEach {
            it.setExcludeFromRecents(false)
        }
        initComponent()
        setupTabs()
    }

    private fun initComponent() {
        // 添加组装模块
        TabRegistry.run {
            // A later service with the same type overwrites the earlier entry in tabItems.
            build(TabEntry::class.java).getAllService().forEach { factory ->
                logDebug("${factory.type}  name:${factory.name}")
                tabItems[factory.type] = TabItem(
                    factory.type,
                    factory.path,
                    factory.icon,
                    factory.name,
                    factory.selectedIcon,
                    factory.sort
                )
            }
        }
        // 解析模块内容
        val tabJson = StringDecoder.decode(byteArrayOf(), 158)
        // If parsing fails, the config is null, so getTabItems logs an error and returns an empty
        // list.
        TabHolderStore.tabConfig = try {
            GsonBuilder().create().fromJson(tabJson, TabListConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun setupTabs() {
        tabControllerLazy.value.run {
            viewPager.adapter = adapter
            val orderTabList = tabSource.getTabItems()
            adapter.extras = tabSource.extras
            // Clearing before adding replaces the adapter's contents rather than appending, and
            // notifyDataSetChanged makes the pager rebuild its pages.
            adapter.items.clear()
            adapter.items.addAll(orderTabList)
            adapter.notifyDataSetChanged()
            // 解除旧的 Mediator 后重新绑定
            mediator?.detach()
            val tabMediator = TabLayoutMediator(tabLayout, viewPager, true, true, ComponentHolder(this))
            mediator = tabMediator
            tabMediator.attach()
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
        }
        tabControllerLazy.value.run {
            // 只有一个 tab 时隐藏 TabLayout 并禁止滑动
            val multipleTabs = adapter.items.size > 1
            tabLayout.visibility = if (multipleTabs) View.VISIBLE else View.GONE
            viewPager.isUserInputEnabled = multipleTabs
        }
    }

}
