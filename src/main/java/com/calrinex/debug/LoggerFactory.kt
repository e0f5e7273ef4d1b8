/*
 * Singleton function object returning the logger from AppLog.create("debug:test"), shaped for use
 * with lazy.
 */
package com.calrinex.debug

import core.module.log.AppLog

object LoggerFactory : () -> AppLog.Logger {
    override fun invoke() = AppLog.create("debug:test")
}
