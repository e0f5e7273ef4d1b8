package app.shell.ui

/** Registers a [ShellHost]. */
fun interface HostRegistrar {
    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun register(shell: ShellHost)
}
