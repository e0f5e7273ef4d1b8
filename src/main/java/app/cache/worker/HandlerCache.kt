/*
 * Keeps a map guarded by a read-write lock and a Handler running on its own background
 * HandlerThread, with a companion slot for one instance behind a private constructor.
 */
package app.cache.worker

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.locks.ReentrantReadWriteLock

class HandlerCache private constructor() {
    private val cache = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()

    private val handlerThread: HandlerThread by lazy {
        HandlerThread("work:handler").apply {
            start()
        }
    }
    /**
     * Reading the looper here creates and starts the lazy thread during construction, so the
     * handler always has a running looper.
     */
    private val handler = Handler(handlerThread.looper)

    companion object {
        private var instance: HandlerCache? = null

    }
}
