package core.module.log

import android.util.Log
import app.state.AppState

/** App logging to android.util.Log; it shows only while AppState.debugEnabled is on. */
object AppLog {
    fun log(tag: String, msg: String) {
        if (AppState.debugEnabled) Log.d(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (AppState.debugEnabled) Log.e(tag, msg)
    }

    fun create(tag: String) = Logger(tag)

    fun interface Sink {
        fun log(tag: String, msg: String, error: Throwable?)
    }

    class Logger(val tag: String) {
        // An empty tag given to the sink means this logger's own tag.
        val sink = Sink { sinkTag, msg, error -> if (AppState.debugEnabled) Log.d(sinkTag.ifEmpty { tag }, msg, error) }

        fun log(msg: String) = sink.log(tag, msg, null)

        fun d(msg: String) = sink.log(tag, msg, null)
    }
}
