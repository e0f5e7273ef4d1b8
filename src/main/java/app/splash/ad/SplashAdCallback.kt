/*
 * Route callback built from the splash presenter, keeping only the Boolean result callback as a
 * property.
 */
package app.splash.ad

import app.core.callback.ResultCallback
import app.ad.core.callback.RouteCallback

class SplashAdCallback(
    host: SplashPresenter,
    val result: ResultCallback<Boolean>
) : RouteCallback
