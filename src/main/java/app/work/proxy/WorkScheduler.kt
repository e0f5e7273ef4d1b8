package app.work.proxy

import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.state.AppState
import java.util.concurrent.TimeUnit

/** Queues one run of a worker after a delay; a new run replaces a pending one of the same class. */
object WorkScheduler {
    fun schedule(cls: Class<out ListenableWorker>, delayMs: Long) {
        val request = OneTimeWorkRequest.Builder(cls)
            .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(AppState.application)
            .enqueueUniqueWork(cls.name, ExistingWorkPolicy.REPLACE, request)
    }
}
