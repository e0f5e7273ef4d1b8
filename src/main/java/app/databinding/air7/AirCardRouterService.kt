/*
 * Registers an AirService whose fixed path matches the router path of WeatherTempFragment.
 */
package app.databinding.air7

import app.base.core.service.AirService
import com.didi.drouter.annotation.Service

@Service(function = [AirService::class])
class AirCardRouterService: AirService {
	override val id: Any get() = "002003007"
	override val path get() = "/weather/cp/air_7"
}
