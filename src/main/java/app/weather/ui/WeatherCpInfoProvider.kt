/*
 * Registers an AirService with the router, exposing an empty id and the same path that
 * WeatherFragment's route declares.
 */
package app.weather.ui

import app.base.core.service.AirService
import com.didi.drouter.annotation.Service

@Service(function = [AirService::class])
class WeatherCpInfoProvider : AirService {
    override val id: Any
        get() = ""

    override val path: String
        get() = "/weather/cp/info_7"

}
