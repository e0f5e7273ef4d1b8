/*
 * Shows a four-column grid of debug actions, where each entry pairs a label with a lambda run when
 * it is clicked. One entry writes a flag to the "debug" preferences store; the other three resolve
 * the adv, ad and market config services and log what each returns. The logger and adapter are
 * built lazily by the factory objects on first access. The items list is filled at construction,
 * so it is ready when setupRecyclerView hands it to the adapter together with the shared click
 * handler.
 */
package com.calrinex.debug

import android.lwhykwza.dzykwpower.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.lib.router.service.loader.ServiceLoaders
import core.module.base.mvvm.BaseVmActivity
import app.viewmodel.EmptyViewModel
import core.module.config.ad.service.AdConfigService
import core.module.config.remote.adv.AdvConfigService
import core.module.config.remote.market.MarketConfigService
import core.module.debug.DebugItem
import core.module.debug.ItemClickHandler
import app.binding.air5.view.RecyclerViewBinding
import app.core.storage.SharedPrefs

class DebugActivity : BaseVmActivity<EmptyViewModel, RecyclerViewBinding>() {

    /**
     * Works because LoggerFactory is a () -> AppLog.Logger, so lazy calls its invoke once on first
     * access and caches the result.
     */
    private val logger by lazy(LoggerFactory)


    /** 配置项  */
    private val configStore = SharedPrefs.store("debug")

    private val items = arrayListOf(
        DebugItem("") {
            // Stores true under "openLog" in the "debug" store; nothing in this activity reads it
            // back.
            configStore.put(
                "openLog", true
            )
        },
        DebugItem("获取超前配置") {
            // The request is built from the service interface plus fixed arguments, and getService
            // below resolves it; that result may be null, hence the safe call when logging.
            val advRequest = ServiceLoaders.build(
                AdvConfigService::class.java,
                "",
                "",
                "alias",
                AdvConfigService::class.java,
            )
            // the name override only applies when a non-empty name is given
            if ("".isNotEmpty()) {
                advRequest.alias = ""
            }
            val advConfig = advRequest.getService()
            // A null service or config concatenates as the text "null", so the log reads
            // "advConfig:null" in that case.
            logger.log("advConfig:" + advConfig?.advConfig())
        },
        DebugItem("") {
            val adRequest = ServiceLoaders.build(
                AdConfigService::class.java,
                "",
                "",
                "alias",
                AdConfigService::class.java,
            )
            if ("".isNotEmpty()) {
                adRequest.alias = ""
            }
            val adConfig = adRequest.getService()
            logger.log("adConfig:" + adConfig?.adConfig())
        },
        DebugItem("") {
            val marketRequest = ServiceLoaders.build(
                MarketConfigService::class.java,
                "",
                "",
                "alias",
                MarketConfigService::class.java,
            )
            if ("".isNotEmpty()) {
                marketRequest.alias = ""
            }
            val marketConfig = marketRequest.getService()
            // Unlike the two entries above, a null result is replaced by an empty string, so the
            // log reads "marketConfig:" rather than "marketConfig:null".
            logger.log("marketConfig:" + (marketConfig?.marketConfig() ?: ""))
        }
    )

    /**
     * Same lazy pattern as the logger; the first access is in setupRecyclerView, which creates the
     * single adapter instance.
     */
    val adapter by lazy(AdapterFactory)

    companion object {
        const val ZERO = 0;

    }

    /**
     * NewInstanceFactory creates EmptyViewModel through its no-argument constructor, and the
     * provider hands back the same instance for this activity across configuration changes.
     */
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
        // A span count of 4 places the debug items four to a row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        adapter.setItems(items)
        adapter.onItemClick = ItemClickHandler
    }

}
