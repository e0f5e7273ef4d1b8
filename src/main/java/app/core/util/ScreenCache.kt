package app.core.util

import android.content.Context
import app.state.AppState

/** Screen width read once (0 until then), and the context it is read from. */
object ScreenCache {
    var cachedWidth = 0
    val contextLazy: Lazy<Context> = lazy { AppState.application }
}
