/*
 * Registers an AirService whose path matches the AirQualityFragment route, so callers can reach
 * that screen through DRouter.
 */
package app.binding

import app.base.core.service.AirService
import com.didi.drouter.annotation.Service

@Service(function = [AirService::class])
class AirServiceImpl : AirService {

    override val id: Any
        get() = "002003004"

    override val path: String
        get() = "/weather/cp/air_4"

}
