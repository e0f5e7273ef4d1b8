/*
 * A DRouter EnvProvider that reports the environment type the EnvironmentStore from ServiceHub
 * holds now.
 */
package app.env.service

import app.core.service.provider.EnvInfo
import app.core.service.provider.EnvProvider
import app.shell.env.EnvironmentStore
import app.splash.ServiceHub
import com.didi.drouter.annotation.Service

/** Reports the current environment of the [EnvironmentStore]. */
@Service(cache = 2, function = [EnvProvider::class])
class EnvProviderImpl : EnvProvider {
    /**
     * The value is the enum ordinal, so reordering the environment types changes what is reported.
     */
    override fun getEnvInfo() =
        EnvInfo(ServiceHub.get(EnvironmentStore::class.java).getCurrentEnvironment().environmentType.ordinal)
}
