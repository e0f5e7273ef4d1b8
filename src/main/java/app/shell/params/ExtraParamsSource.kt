package app.shell.params

import app.kit.component.base.BaseSource

/** Source of extra string parameters. */
interface ExtraParamsSource : BaseSource {
    /**
     * The declared type rules out null keys and values.
     */
    val extraParams: Map<String, String>
}
