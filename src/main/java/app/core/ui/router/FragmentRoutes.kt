package app.core.ui.router

import androidx.fragment.app.Fragment
import app.base.core.service.AirService
import app.state.AppState
import com.didi.drouter.api.DRouter

object FragmentRoutes {
    object Creator {
        /** The fragment routed at the path of the AirService registered with [id], or null if there is none. */
        fun create(id: String): Fragment? {
            val service = DRouter.build(AirService::class.java).getAllService().firstOrNull { it.id == id } ?: return null
            var fragment: Fragment? = null
            // A fragment route answers at once, so the callback has run when start returns.
            DRouter.build(service.path).start(AppState.application) { fragment = it.fragment }
            return fragment
        }
    }
}
