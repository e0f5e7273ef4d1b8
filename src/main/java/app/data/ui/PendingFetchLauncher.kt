/*
 * Reads the cached item and, when present, launches processCity on WeatherState's scope without
 * waiting.
 */
package app.data.ui

import kotlinx.coroutines.launch

val PendingFetchLauncher:() -> Unit = {
   val item=  SettingsStore.getCachedItem()
    if(item != null) WeatherState.scope.launch { processCity(item) }

}
