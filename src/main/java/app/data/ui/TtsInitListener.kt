/*
 * Once the engine reports success, sets the owner's TextToSpeech engine to the device's default
 * locale.
 */
package app.data.ui

import android.speech.tts.TextToSpeech
import java.util.Locale

class TtsInitListener(private val owner: TtsController) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val tts = owner.tts
            tts?.setLanguage(Locale.getDefault())
        }
    }
}
