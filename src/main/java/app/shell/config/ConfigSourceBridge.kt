/*
 * Joins BaseSource and ConfigSource in one type; setAuditEnabled by default just calls setEnabled.
 */
package app.shell.config

import app.kit.component.base.BaseSource

/** [ConfigSource] provided as a component. */
interface ConfigSourceBridge : BaseSource, ConfigSource {
    fun setAuditEnabled(enabled: Boolean) = setEnabled(enabled)

    suspend fun requestLaunchConfig(): LaunchOutcome
}
