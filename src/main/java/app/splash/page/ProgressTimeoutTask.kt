package app.splash.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The splash timer: posts the progress 0 to 100 over timeoutMs, then the result true. */
class ProgressTimeoutTask(
    private val model: SplashViewModel,
    private val timeoutMs: Long,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (progress in 0..100) {
            model.progressLiveData.postValue(progress)
            if (progress < 100) delay(timeoutMs / 100)
        }
        model.resultLiveData.postValue(true)
    }
}
