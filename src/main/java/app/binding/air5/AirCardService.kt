/*
 * Registers an AirService with a fixed id and the route path AirFragment is registered under.
 */
package app.binding.air5

import app.base.core.service.AirService
import com.didi.drouter.annotation.Service

@Service(function = [AirService::class])
class AirCardService: AirService {
    override val id: Any get() {
        return "002003005"
    }

    override val path: String get() {
        return "/weather/cp/air_5"
    }
}
