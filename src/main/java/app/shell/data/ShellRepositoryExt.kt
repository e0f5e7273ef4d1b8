package app.shell.data

import app.kit.component.base.BaseSource

/** Data layer capable of returning [AdvanceCfg]. */
interface ShellRepositoryExt : BaseSource, ShellRepository
