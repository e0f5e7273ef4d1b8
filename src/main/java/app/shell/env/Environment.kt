package app.shell.env

/**
 * Current environment settings.
 *
 * @param debug debug mode flag
 * @param host hosts for every endpoint family
 * @param environmentType selected [EnvironmentType]
 * @param logDebug debug logging flag
 */
data class Environment(
    var debug: Boolean,
    var host: Host,
    var environmentType: EnvironmentType,
    var logDebug: Boolean,
)
