/*
 * Runs work as a WorkManager ListenableWorker and decides when the next run should start.
 * startWork hands control to WorkerResolver, which calls the subclass's suspend doProxyWork,
 * records the outcome and, while hasPendingWork is true, schedules the next run after the delay
 * from computeNextDelay. The success counter lives in a companion map shared by every instance in
 * the process. Each entry is keyed by the input string "proxy:input:data", and loadLastResult
 * parses that same string as a TimedResult.
 */
package app.work.proxy

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import app.core.storage.SharedPrefs
import core.module.log.AppLog

abstract class ProxyCoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {


    override fun startWork(): ListenableFuture<Result> {
        AppLog.log("XmCoroutineWorker", "startWork")
        // The future resolves only when WorkerResolver calls the completer, so the worker stays
        // running until the coroutine finishes.
        return CallbackToFutureAdapter.getFuture(WorkerResolver(this))
    }

    abstract suspend fun doProxyWork(): Boolean
    abstract fun hasPendingWork(): Boolean

    open fun getMaxDelayMillis() = maxDelayMillis

    val retryCount get() = retryCounts[key] ?: 0

    private val key get() = inputData.getString("proxy:input:data")

    /**
     * The counter grows only on success, and nothing is recorded when the input key is absent.
     */
    fun recordAttempt(result: Boolean) {
        if (result) {
            // 如果本次上报，那么才下次上报的阶段才加1
            key?.let { retryCounts[it] = retryCount + 1 }
        }
    }

    /**
     * For example, a success 30 minutes ago with a two-hour maximum gives 90 minutes. A failure,
     * or a success older than the maximum, falls back to two minutes.
     */
    fun computeNextDelay(lastResult: TimedResult?): Long {
        return if (lastResult == null) {
            minDelayMillis.also {
                AppLog.error("XmCoroutineWorker", "WorkGapTime is empty,getNextDelay= $it")
            }
        } else {
            val maxDelayMillis = getMaxDelayMillis()
            val lastElapsed = lastResult.elapsedMillis
            if (!lastResult.result || lastElapsed > maxDelayMillis) minDelayMillis else maxDelayMillis - lastElapsed
        }
    }

    fun loadLastResult() =
            key?.let { SharedPrefs.gson.fromJson(it, TimedResult::class.java) }

    companion object {
        val minDelayMillis = TimeUnit.MINUTES.toMillis(2)
        val maxDelayMillis = TimeUnit.HOURS.toMillis(2)
        private val retryCounts = hashMapOf<String, Int>()
    }

}
