// Stand-in for the splash step that asks the app-update SDK: there is no update service, so there is never anything to update.
package app.splash.ad

import app.splash.core.flow.StepChain
import kotlin.coroutines.suspendCoroutine

class UpdateStep(private val host: SplashPresenter) : StepChain.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { cont ->
        ContinuationConsumer<Boolean>(cont).accept(false)
    }
}
