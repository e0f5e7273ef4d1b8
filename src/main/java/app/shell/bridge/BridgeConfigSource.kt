/*
 * Declares a component type that adds no members to BaseSource.
 */
package app.shell.bridge

import app.kit.component.base.BaseSource

interface BridgeConfigSource : BaseSource
