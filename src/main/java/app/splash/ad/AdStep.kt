package app.splash.ad

import app.splash.core.flow.StepChain

/** Names the splash ad and lets SplashAdObserver follow the timer's progress; it does not wait for the ad. */
class AdStep(private val host: SplashPresenter) : StepChain.Step() {
    override suspend fun execute(): Boolean {
        host.mAdName = "splash"
        host.mModel.progressLiveData.observe(host.mOwner.getFragment().viewLifecycleOwner, SplashAdObserver(host))
        return true
    }
}
