package app.shell.util.runtime

import android.content.Context
import app.state.AppState
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.Callable

/** The debug switch: checked once (checkPending), then kept in isDebug. */
object Debugger {
    val checkPending = AtomicBoolean(true)
    var contextProvider: Callable<Context> = Callable { AppState.application }
    var isDebug = false
}
