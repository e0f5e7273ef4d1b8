/*
 * Listens to a CountdownTimer: each scheduleRefresh runs onTick, then starts the timer, created on
 * first use, again with 3600; other listener events are ignored.
 */
package app.data.ui

import app.common.timer.CountdownTimer

class PeriodicRefresher : CountdownTimer.RefreshListener {

    var onTick: () -> Unit = NoOpAction

    val timer = lazy {
        CountdownTimer().apply { listener = this@PeriodicRefresher }
    }

    override fun scheduleRefresh() {
        // Runs before the restart, so an exception here skips it.
        onTick()
        timer.value.start(3600L)
    }

    override fun onIntervalSet(seconds: Long) = Unit
    override fun onError(error: Throwable) = Unit

    private object NoOpAction : () -> Unit {
        override fun invoke() = Unit
    }
}
