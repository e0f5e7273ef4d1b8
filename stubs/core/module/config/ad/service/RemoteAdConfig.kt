// Stand-in for the remote ad config service: there is no config server, so no ad config has been fetched.
package core.module.config.ad.service

import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [AdConfigService::class])
class RemoteAdConfig : AdConfigService {
    override fun adConfig(): Any? = null
}
