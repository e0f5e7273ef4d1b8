package core.module.config.remote.market

/** The market config fetched from the remote config. */
interface MarketConfigService {
    fun marketConfig(): String?
}
