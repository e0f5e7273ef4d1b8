package core.module.config.remote.adv

import app.shell.data.ShellRepositoryImpl
import com.didi.drouter.annotation.Service

/** The current AdvanceCfg of the shell repository; null while none is loaded. */
@Service(cache = 2, function = [AdvConfigService::class])
class AdvConfigServiceImpl : AdvConfigService {
    override fun advConfig(): Any? = ShellRepositoryImpl.currentAdvanceCfg()
}
