/*
 * Two hooks: one takes the Application, the other a debug flag.
 */
package app.shell.ui

import android.app.Application

/** Shell initialization hooks. */
interface AppInitializer {
    fun init(application: Application)
    fun setDebugMode(debug: Boolean)
}
