package core.module.config.remote.adv

/** The advance config (audit state, privacy policy) fetched from the remote config. */
interface AdvConfigService {
    fun advConfig(): Any?
}
