package app.shell.config

import app.kit.component.base.BaseSource

/** [ConfigSource] provided as a component. */
interface ConfigSourceBridge : BaseSource, ConfigSource
