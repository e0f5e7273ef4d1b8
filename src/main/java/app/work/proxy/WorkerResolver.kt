/*
 * Drives one ProxyCoroutineWorker run inside a coroutine and completes its WorkManager future. A
 * true result becomes success, false becomes failure, and a thrown exception fails the future.
 */
package app.work.proxy

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import com.work.util.coroutine.CoroutineRunner
import core.module.log.AppLog

class WorkerResolver(private val worker: ProxyCoroutineWorker) : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {

        // The object returned here serves only as the future's debug label.
        return CoroutineRunner.runSuspend {

            try {
                val isSuccess = worker.doProxyWork()
                AppLog.log("XmCoroutineWorker", "doProxyWork")
                worker.recordAttempt(isSuccess)
                completer.set(if (isSuccess) ListenableWorker.Result.success() else ListenableWorker.Result.failure())
            } catch (e: Exception) {
                e.printStackTrace()
                AppLog.error("XmCoroutineWorker", "Exception:" + e.message)
                completer.setException(e)
            } finally {
                // This block runs after success, failure or an exception, so any pending work is
                // always rescheduled.
                if (worker.hasPendingWork()) {
                    // 未完成任务
                    val lastResult = worker.loadLastResult()
                    // 下次执行间隔
                    val next = worker.computeNextDelay(lastResult)
                    // 执行下次间隔
                    if (next != 0L) {
                        // Adding 100 ms keeps the next start just past the computed gap.
                        WorkScheduler.schedule(worker.javaClass, next + 100)
                    }
                }
            }
        }
    }
}
