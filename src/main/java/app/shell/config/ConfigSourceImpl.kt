/*
 * Singleton ConfigSource that passes each call unchanged to a ConfigSourceBridge taken from
 * ServiceHub when the object initializes.
 */
package app.shell.config

import app.splash.ServiceHub
import app.core.callback.ResultCallback

/** Configuration source that forwards to the registered [ConfigSourceBridge]. */
object ConfigSourceImpl : ConfigSource {
    /**
     * Mutable, and a plain public static field via JvmField, so assigning it changes where later
     * calls go.
     */
    @JvmField
    var bridge: ConfigSourceBridge = ServiceHub.get(ConfigSourceBridge::class.java)

    override fun setEnabled(enabled: Boolean) {
        bridge.setEnabled(enabled)
    }

    override fun observe(consumer: ResultCallback<Boolean>) {
        bridge.observe(consumer)
    }
}
