package app.shell.env

/** Describes the hosts used for each endpoint in the chosen environment. */
data class Host(
    val gates: String,
    val ascribe: String,
    val sensor: String,
    val business: String,
)
