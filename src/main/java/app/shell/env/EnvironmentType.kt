package app.shell.env

/** Supported environment presets. */
enum class EnvironmentType {
    /**
     * Declaration order sets each ordinal; reordering changes ordinal values.
     */
    DEV,
    TEST,
    PRE_RELEASE,
    RELEASE
}
