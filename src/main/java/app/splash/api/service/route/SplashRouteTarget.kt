package app.splash.api.service.route

import app.ad.core.callback.RouteCallback
import app.ad.core.listener.AdLoadListener

/** The splash ad: whether the named ad is ready, and showing it at a position. */
interface SplashRouteTarget {
    fun isAdReady(name: String): Boolean

    fun showAd(position: String, name: String, listener: AdLoadListener, callback: RouteCallback)
}
