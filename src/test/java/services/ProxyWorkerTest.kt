/*
 * Tests ProxyCoroutineWorker through ReportWorker, which sends one queued report per run. One test
 * lets WorkManager run the worker and checks that it succeeds, consumes one report, counts one
 * success and schedules a follow-up unique work. The other tests build the worker directly to
 * check computeNextDelay and the per-input retry count. The input is a JSON TimedResult under
 * proxy:input:data, and the static reports list carries state between worker and tests.
 */
package services

import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.work.proxy.ProxyCoroutineWorker
import app.work.proxy.TimedResult
import com.google.gson.Gson
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Providers

/** An example caller of ProxyCoroutineWorker (the app ships none): each run sends one queued report. */
class ReportWorker(context: Context, params: WorkerParameters) : ProxyCoroutineWorker(context, params) {
    /**
     * A run succeeds only if there was a report to remove; removeFirstOrNull returns null on an
     * empty list instead of throwing.
     */
    override suspend fun doProxyWork() = reports.removeFirstOrNull() != null

    override fun hasPendingWork() = reports.isNotEmpty()

    companion object {
        // Synchronized because the worker may run on a WorkManager thread while the test thread
        // reads the list.
        val reports: MutableList<String> = Collections.synchronizedList(ArrayList())
    }
}

@RunWith(RobolectricTestRunner::class)
class ProxyWorkerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The last run's result, which a caller passes as the worker's input. */
    private fun lastRun(agoMillis: Long, success: Boolean) = TimedResult(System.currentTimeMillis() - agoMillis, success)

    private fun input(value: String?) = Data.Builder().putString("proxy:input:data", value).build()

    /**
     * Builds a worker outside WorkManager, with executors that run tasks inline and progress and
     * foreground updaters whose futures never complete.
     */
    private fun worker(input: String?) = ReportWorker(app, WorkerParameters(UUID.randomUUID(), input(input), emptyList(), WorkerParameters.RuntimeExtras(), 0,
        Executor { it.run() }, WorkManagerTaskExecutor(Executor { it.run() }), WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }))

    @Test
    fun workManagerRunsTheWorkerAndQueuesTheRestOfTheWindow() {
        Providers.install()  // the manifest's startup provider sets WorkManager up
        ReportWorker.reports += listOf("a", "b")
        val input = Gson().toJson(lastRun(MINUTES.toMillis(30), true))
        val request = OneTimeWorkRequest.Builder(ReportWorker::class.java).setInputData(input(input)).build()
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        workManager.enqueue(request)

        var next = emptyList<WorkInfo>()
        // Polls up to 300 times, 50 ms apart, idling the main looper each time, until the
        // follow-up unique work exists and the request has finished.
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idle()
            next = workManager.getWorkInfosForUniqueWork(ReportWorker::class.java.name).get()
            if (next.isNotEmpty() && workManager.getWorkInfoById(request.id).get().state.isFinished) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get().state)
        assertEquals(listOf("b"), ReportWorker.reports)
        // A fresh worker with the same input reads the count the run stored.
        assertEquals(1, worker(input).retryCount)
        val spec = Executors.newSingleThreadExecutor().submit<Long> {  // Room refuses the main thread
            workManager.workDatabase.workSpecDao().getWorkSpec(next[0].id.toString())!!.initialDelay
        }
        val delay = spec.get()
        // After a success 30 minutes ago, the follow-up's initial delay is the rest of the window:
        // between 89 minutes and 90 minutes plus 100 ms.
        assertTrue(delay in MINUTES.toMillis(89)..MINUTES.toMillis(90) + 100)
    }

    @Test
    fun nextDelayIsTwoMinutesWithoutARecordAfterAFailureOrPastTheWindow() {
        val worker = worker(null)
        // No record, a failed last run, or a success three hours back all fall back to two
        // minutes.
        assertEquals(MINUTES.toMillis(2), worker.computeNextDelay(null))
        assertEquals(MINUTES.toMillis(2), worker.computeNextDelay(lastRun(MINUTES.toMillis(30), false)))
        assertEquals(MINUTES.toMillis(2), worker.computeNextDelay(lastRun(HOURS.toMillis(3), true)))
    }

    @Test
    fun retryCountIsKeptPerInputKeyAndOnlyForSuccesses() {
        // The list is static and shared with the other tests, so it is reset first.
        ReportWorker.reports.clear()
        ReportWorker.reports += "a"
        val first = worker("A")
        assertEquals(ListenableWorker.Result.success(), first.startWork().get())
        // The count is kept per input: "A" counted its success, while "B" has none.
        assertEquals(1, worker("A").retryCount)
        assertEquals(0, worker("B").retryCount)
        // Nothing left to send: the run fails and is not counted.
        assertEquals(ListenableWorker.Result.failure(), worker("A").startWork().get())
        assertEquals(1, first.retryCount)
    }
}
