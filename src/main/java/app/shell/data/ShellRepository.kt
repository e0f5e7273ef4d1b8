/*
 * Offers AdvanceCfg three ways: as a Flow, as LiveData, or as a nullable current snapshot.
 */
package app.shell.data

import androidx.lifecycle.LiveData
import app.shell.data.model.AdvanceCfg
import kotlinx.coroutines.flow.Flow

/** Provides access to the [AdvanceCfg] configuration. */
interface ShellRepository {
    fun advanceCfgFlow(): Flow<AdvanceCfg>
    fun advanceCfgLiveData(): LiveData<AdvanceCfg>
    fun currentAdvanceCfg(): AdvanceCfg?
}
