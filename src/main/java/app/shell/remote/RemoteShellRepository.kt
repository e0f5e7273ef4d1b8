// Stand-in for the remote AdvanceCfg: no config is ever loaded, so the audit counts as passed and the policy address is empty.
package app.shell.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.shell.data.ShellRepositoryExt
import app.shell.data.model.AdvanceCfg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [ShellRepositoryExt::class])
class RemoteShellRepository : ShellRepositoryExt {
    override fun advanceCfgFlow(): Flow<AdvanceCfg> = flowOf(AdvanceCfg())

    override fun advanceCfgLiveData(): LiveData<AdvanceCfg> = MutableLiveData(AdvanceCfg())

    override fun currentAdvanceCfg(): AdvanceCfg? = null
}
