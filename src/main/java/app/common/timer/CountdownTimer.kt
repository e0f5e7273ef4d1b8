package app.common.timer

import android.os.Handler
import android.os.Looper

/** Calls the listener's scheduleRefresh once, the given seconds after start; a new start replaces the pending one. */
class CountdownTimer {
    var listener: RefreshListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val fire = Runnable {
        try {
            listener?.scheduleRefresh()
        } catch (e: Exception) {
            listener?.onError(e)
        }
    }

    fun start(seconds: Long) {
        handler.removeCallbacks(fire)
        listener?.onIntervalSet(seconds)
        handler.postDelayed(fire, seconds * 1000L)
    }

    interface RefreshListener {
        fun scheduleRefresh()
        fun onIntervalSet(seconds: Long)
        fun onError(error: Throwable)
    }
}
