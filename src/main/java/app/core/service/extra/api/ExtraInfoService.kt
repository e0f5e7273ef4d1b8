package app.core.service.extra.api

/** Extra information for the channel config. */
interface ExtraInfoService {
    fun getInfo(): Any?
}
