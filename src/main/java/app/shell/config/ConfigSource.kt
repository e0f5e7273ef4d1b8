package app.shell.config

import app.core.callback.ResultCallback

/** Source of a boolean config flag. */
interface ConfigSource {
    fun setEnabled(enabled: Boolean)
    /**
     * The flag arrives through a callback, not a return value.
     */
    fun observe(consumer: ResultCallback<Boolean>)
}
