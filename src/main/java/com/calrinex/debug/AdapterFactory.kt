/*
 * Singleton function object that builds a new DebugAdapter on each invoke, so it can be passed
 * straight to lazy.
 */
package com.calrinex.debug

import core.module.debug.DebugAdapter

object AdapterFactory : () -> DebugAdapter {
    override fun invoke() = DebugAdapter()
}
