/*
 * Declares one hook that receives an Android Context on attach.
 */
package app.weather.source.callback

import android.content.Context

interface SourceCallback {
    fun attach(context: Context)
}
