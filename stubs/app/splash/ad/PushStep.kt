// Stand-in for the splash step that starts the push SDK: there is no push service, so it only lets the splash go on.
package app.splash.ad

import app.splash.core.flow.StepChain

class PushStep(private val host: SplashPresenter) : StepChain.Step() {
    override suspend fun execute() = true
}
