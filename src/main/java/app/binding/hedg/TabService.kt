/*
 * Describes the tab that opens TabFragment: a type code, its route path, a name from resources, an
 * empty subtitle, and normal and selected icons.
 */
package app.binding.hedg

import android.lwhykwza.dzykwpower.R
import app.state.AppState
import app.core.service.mapper.TabEntry
import com.didi.drouter.annotation.Service

@Service(function = [TabEntry::class])
class TabService : TabEntry {
    override fun getType(): Int = 12004

    override fun getPath(): String = "/common/hedg/tab"

    /**
     * Resolved from the application's resources on each call.
     */
    override fun getName(): String = AppState.application.resources.getString(R.string.dqf)

    override fun getSubtitle(): String = ""

    override fun getIconRes(): Int = R.drawable.bmp

    override fun getSelectedIconRes(): Int = R.drawable.toc
}
