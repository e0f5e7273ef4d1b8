package app.shell.config

/** Answer of the launch config request: whether it succeeded, and whether the config says to show. */
class LaunchOutcome(val isSuccess: Boolean, val isShow: Boolean)
