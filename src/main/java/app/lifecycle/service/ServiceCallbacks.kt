/*
 * Hooks the shell services call when they start and when privacy consent is given. Each one writes
 * a single AppLog line with the service's getServiceName and the flag that was passed in.
 */
package app.lifecycle.service

import android.content.Context
import app.kit.component.base.BaseSource
import core.module.log.AppLog

/** Logs the start and the privacy consent of each shell service. */
object ServiceCallbacks {
    fun onInit(source: BaseSource, context: Context, privacyInitialized: Boolean) {
        AppLog.log("ServiceCallbacks", "${source.getServiceName()} init, privacyInitialized=$privacyInitialized")
    }

    fun onPrivacyAgree(source: BaseSource, context: Context, isMainProcess: Boolean) {
        AppLog.log("ServiceCallbacks", "${source.getServiceName()} privacy agreed, isMainProcess=$isMainProcess")
    }
}
