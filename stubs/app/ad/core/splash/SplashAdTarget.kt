// Stand-in for the ad SDK's splash ad: no ad is ever ready, so the splash never shows one.
package app.ad.core.splash

import app.ad.core.callback.RouteCallback
import app.ad.core.listener.AdLoadListener
import app.splash.api.service.route.SplashRouteTarget
import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [SplashRouteTarget::class])
class SplashAdTarget : SplashRouteTarget {
    override fun isAdReady(name: String) = false

    override fun showAd(position: String, name: String, listener: AdLoadListener, callback: RouteCallback) {}
}
