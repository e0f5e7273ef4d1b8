package com.calrinex.debug

import android.lwhykwza.dzykwpower.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.lib.router.service.loader.ServiceLoaders as BindingMessageFormatter
import core.module.base.mvvm.BaseVmActivity
import app.viewmodel.DialogViewModel as EmptyViewModel
import core.module.config.ad.service.AdConfigService
import core.module.config.remote.adv.AdvConfigService
import core.module.config.remote.market.MarketConfigService
import core.module.debug.DebugItem
import core.module.debug.ItemClickHandler
import app.binding.air5.view.RecyclerViewBinding as ActivityDebugBinding
import app.core.storage.SharedPrefs

class DebugActivity : BaseVmActivity<EmptyViewModel, ActivityDebugBinding>() {

    private val logger by lazy(LoggerFactory)


    /** 配置项  */
    private val configStore = SharedPrefs.getInstance().store("debug")

    private val items = arrayListOf(
        DebugItem("") {
            configStore.put(
                "openLog", true
            )
        },
        DebugItem("获取超前配置") {
            val advRequest = BindingMessageFormatter.build(
                AdvConfigService::class.java,
                "",
                "",
                "alias",
                AdvConfigService::class.java,
            )
            // the name override only applies when a non-empty name is given
            if ("".isNotEmpty()) {
                advRequest.params.name = ""
            }
            val advConfig = advRequest.fetch() as AdvConfigService?
            logger.log("advConfig:" + advConfig?.advConfig())
        },
        DebugItem("") {
            val adRequest = BindingMessageFormatter.build(
                AdConfigService::class.java,
                "",
                "",
                "alias",
                AdConfigService::class.java,
            )
            if ("".isNotEmpty()) {
                adRequest.params.name = ""
            }
            val adConfig = adRequest.fetch() as AdConfigService?
            logger.log("adConfig:" + adConfig?.adConfig())
        },
        DebugItem("") {
            val marketRequest = BindingMessageFormatter.build(
                MarketConfigService::class.java,
                "",
                "",
                "alias",
                MarketConfigService::class.java,
            )
            if ("".isNotEmpty()) {
                marketRequest.params.name = ""
            }
            val marketConfig = marketRequest.fetch() as MarketConfigService?
            logger.log("marketConfig:" + (marketConfig?.marketConfig() ?: ""))
        }
    )

    val adapter by lazy(AdapterFactory)

    companion object {
        const val ZERO = 0;

    }

    override fun createViewModel(): EmptyViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[EmptyViewModel::class.java]
    }


    override fun getLayoutId(): Int {
        return R.layout.mpp
    }

    override fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        adapter.setItems(items)
        adapter.onItemClick = ItemClickHandler
    }

}
