package app.data.ui

import kotlinx.coroutines.launch

val pendingFetchLauncher:() -> Unit = {
   val item=  SettingsStore.cachedItem
    if(item != null) SpeechState.scope.launch { processCity(item) }

}
