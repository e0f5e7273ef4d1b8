/*
 * Registers an AirService whose path matches OtherWeatherFragment's route under a fixed id.
 */
package weather.other

import app.base.core.service.AirService
import com.didi.drouter.annotation.Service

@Service(function = [AirService::class])
class OtherWeatherService : AirService {
    override val path: String
        get() = "/weather/cp/other_1"
    override val id: Any
        get() = "002014001"
}
