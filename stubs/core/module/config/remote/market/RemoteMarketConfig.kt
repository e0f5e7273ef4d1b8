// Stand-in for the remote market config service: there is no config server, so no market config has been fetched.
package core.module.config.remote.market

import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [MarketConfigService::class])
class RemoteMarketConfig : MarketConfigService {
    override fun marketConfig(): String? = null
}
