/*
 * Process-wide state; the lateinit application must be assigned before any read, or access throws.
 */
package app.state

import android.app.Application

object AppState {
    lateinit var application: Application
    var initialized = false
    var debugEnabled = false
}
