package app.data.ui

import android.speech.tts.TextToSpeech
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Holds the text-to-speech engine for the lifetime of [owner] and shuts it down with it. */
class TtsController(val owner: LifecycleOwner) : DefaultLifecycleObserver {
    var tts: TextToSpeech? = null

    override fun onDestroy(owner: LifecycleOwner) {
        tts?.shutdown()
        tts = null
    }
}
