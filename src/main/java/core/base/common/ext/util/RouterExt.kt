/*
 * Top-level helpers over DRouter, the app state and Log. build looks up a service loader by
 * interface, and route wraps a path so navigation can start it and pass back its fragment. The log
 * helpers tag each message with the receiver's class name and print only while
 * AppState.debugEnabled is on.
 */
package core.base.common.ext.util

import android.app.Application
import android.content.Context
import android.util.Log
import app.state.AppState
import com.didi.drouter.api.DRouter
import com.didi.drouter.service.ServiceLoader

fun <T> build(function: Class<T>): ServiceLoader<T> = DRouter.build(function)

fun route(path: String) = RouteRequest(path)

class RouteRequest(val path: String) {
    // DRouter answers a fragment route at once, so the callback has run when this returns.
    fun navigation(context: Context, callback: (Any?) -> Unit) {
        DRouter.build(path).start(context) { callback(it.fragment) }
    }
}

fun getApp(): Application = AppState.application

fun Any.logDebug(msg: String) {
    if (AppState.debugEnabled) Log.d(javaClass.simpleName, msg)
}

fun Any.logError(msg: String) {
    if (AppState.debugEnabled) Log.e(javaClass.simpleName, msg)
}
