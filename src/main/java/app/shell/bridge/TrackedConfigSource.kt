package app.shell.bridge

import app.kit.component.base.BaseSource

interface TrackedConfigSource : BaseSource {
    /**
     * The only member beyond BaseSource; the wallpaper check starts it on vivo ROMs.
     */
    fun start()
}
