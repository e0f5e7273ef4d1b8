package app.shell.service.params.model

/** A pair of business parameters. */
data class BizParams(val first: String, val second: String)
