/*
 * Receives utterance progress callbacks for a TtsController and takes no action on start,
 * completion or either error; the two-argument onError only passes to the superclass.
 */
package app.data.ui

import android.speech.tts.UtteranceProgressListener

class UtteranceListener(private val owner: TtsController) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {
    }

    override fun onError(utteranceId: String?) {
    }

    override fun onError(utteranceId: String?, errorCode: Int) {
        super.onError(utteranceId, errorCode)
    }
}
