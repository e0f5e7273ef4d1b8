/*
 * Interface for a BaseSource that also hands back a BizParams pair.
 */
package app.shell.service.params

import app.kit.component.base.BaseSource
import app.shell.service.params.model.BizParams

/** Provides the business parameters. */
interface BizParamsProvider : BaseSource {
    fun getParams(): BizParams
}
