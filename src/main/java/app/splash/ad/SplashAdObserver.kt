/*
 * Forwards each progress value to the owner. It fires the presenter's pending callback with true,
 * then clears it so it runs once, when the ad becomes ready while not stopped or when progress
 * reaches 100.
 */
package app.splash.ad

import androidx.lifecycle.Observer

class SplashAdObserver(
    val host: SplashPresenter
) : Observer<Int> {
    override fun onChanged(progress: Int) {
        host.mOwner.setProgress(progress)
        if (!host.isStopped.get()) {
            if (host.currentTarget?.isAdReady(host.mAdName) == true) {
                host.pendingCallback?.accept(true)
                host.pendingCallback = null
            }
        }
        if (progress == 100) {
            host.pendingCallback?.accept(true)
            host.pendingCallback = null
        }
    }
}
