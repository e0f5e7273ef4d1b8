package app.core.service.provider

/** Loads data ahead of use. */
interface PreloadService {
    fun preload()
}
