package app.shell.env

import androidx.lifecycle.MutableLiveData
import app.kit.component.base.BaseSource

/** Holds the currently selected environment and notifies observers about changes. */
interface EnvironmentStore : BaseSource {
    fun getCurrentEnvironment(): Environment
    /**
     * Exposed as MutableLiveData, so any holder can post values.
     */
    fun getEnvironmentLiveData(): MutableLiveData<Environment>
}
