package core.module.config.ad.service

/** The ad config fetched from the remote config. */
interface AdConfigService {
    fun adConfig(): Any?
}
