package app.shell.bridge

import app.kit.component.base.BaseSource

interface TrackedConfigSource : BaseSource {
    /**
     * The only member beyond BaseSource; nothing here calls it.
     */
    fun start()
}
