package app.shell.env

/** Describes the hosts used for each endpoint in the chosen environment. */
data class Host(
    val userCenter: String,
    val lego: String,
    val api: String,
    val alias: String,
)
