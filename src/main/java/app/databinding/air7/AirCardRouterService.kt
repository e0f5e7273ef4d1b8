package app.databinding.air7

import app.base.common.router.AirService
import com.didi.drouter.annotation.Service

@Service(function = [AirService::class])
class AirCardRouterService: AirService {
	override fun getId(): Any = "002003007"
	override fun getPath() = "/weather/cp/air_7"
}
