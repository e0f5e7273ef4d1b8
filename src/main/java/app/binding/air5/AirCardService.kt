package app.binding.air5

import app.core.service.mapper.AirService
import com.didi.drouter.annotation.Service

@Service(function = [AirService::class])
class AirCardService: AirService {
    override fun getId(): Any {
        return "002003005"
    }

    override fun getPath(): String {
        return "/weather/cp/air_5"
    }
}
