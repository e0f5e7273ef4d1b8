package app.state

import android.app.Application
import android.content.Context

object AppState {
    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    var initialized = false
    var debugEnabled = false
    val debug get() = debugEnabled
    val logEnabled get() = debugEnabled
    val isDebug get() = debugEnabled
    val app: Application get() = application
    fun getContext(): Context = application
    fun appContext(): Context = application
}
