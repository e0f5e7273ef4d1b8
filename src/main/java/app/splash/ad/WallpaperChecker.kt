/*
 * Splash-flow step that looks up two bridge config services and logs an error if either is
 * missing. It starts the tracked service only when the ROM name equals the first vivo entry. It
 * resumes with true on every path, so service problems never fail this step.
 */
package app.splash.ad

import app.shell.bridge.BridgeConfigSource
import app.shell.bridge.TrackedConfigSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.util.RomDetector
import app.splash.core.flow.StepChain.Step
import app.lib.router.service.loader.ServiceLoaders

class WallpaperChecker(
    val host: SplashPresenter
) : Step() {

    override suspend fun execute(): Boolean =
        suspendCoroutine { result ->
            host.logger.sink.log("", "checkWallpaper", null)
            val model = host.mModel
            val activity = host.hostActivity

            // getService can yield null when nothing is registered, which the null check below
            // handles for both lookups.
            val bhCfg = ServiceLoaders.build(BridgeConfigSource::class.java).getService()
            val bhService = ServiceLoaders.build(
                TrackedConfigSource::class.java,
                "clss", "", "alias",
                TrackedConfigSource::class.java
            ).getService()

            if (bhCfg == null || bhService == null) {
                model.logger.sink.log("", "showWallpaper error:bhService is not impl", null)
            } else {
                // the wallpaper service is only initialised on vivo ROMs
                if (RomDetector.ROM_VIVO[0] == RomDetector.getRomInfo().romName) {
                    model.logger.sink.log("", "isVivo init Wallpaper", null)
                    bhService.start()
                }
            }
            // The resume sits outside both branches so execute returns even when a service is
            // missing; without it the coroutine would stay suspended forever.
            result.resume(true)
        }

}
