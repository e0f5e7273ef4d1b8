/*
 * Singleton ShellRepository whose three reads go straight to a ShellRepositoryExt taken from
 * ServiceHub when the object initializes, plus an audit flag derived from the current snapshot.
 */
package app.shell.data

import androidx.lifecycle.LiveData
import app.splash.ServiceHub
import app.shell.data.model.AdvanceCfg
import kotlinx.coroutines.flow.Flow

/** [ShellRepository] that forwards to the registered [ShellRepositoryExt]. */
object ShellRepositoryImpl : ShellRepository {
    @JvmField
    var repository: ShellRepositoryExt = ServiceHub.get(ShellRepositoryExt::class.java)

    override fun advanceCfgFlow(): Flow<AdvanceCfg> = repository.advanceCfgFlow()

    override fun advanceCfgLiveData(): LiveData<AdvanceCfg> = repository.advanceCfgLiveData()

    /**
     * Null when the delegate has no config; isAuditPassed then falls back to true.
     */
    override fun currentAdvanceCfg(): AdvanceCfg? = repository.currentAdvanceCfg()

    /** True when no config is loaded yet. */
    val isAuditPassed: Boolean
        get() = currentAdvanceCfg()?.isAuditPassed ?: true
}
