/*
 * Component exposing one read-only boolean, isEnabled, beyond BaseSource.
 */
package app.shell.flags

import app.kit.component.base.BaseSource

interface FeatureSource : BaseSource {
    val isEnabled: Boolean
}
