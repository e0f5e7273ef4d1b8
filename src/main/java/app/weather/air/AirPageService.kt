/*
 * Registers the air page as an AirService with an id and the route that AirFragment is registered
 * under.
 */
package app.weather.air

import app.base.core.service.AirService
import com.didi.drouter.annotation.Service

@Service(function = [AirService::class])
class AirPageService : AirService {

    override val id: Any = "002003006"

    override val path = "/weather/cp/air_6"
}
