package app.splash.core.flow

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Runs the added steps one after another; the first step that answers false ends the chain. */
class StepChain(private val onFinish: ((Boolean) -> Unit)?) {

    private val steps = ArrayList<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    /**
     * onFinish receives true when every step passed, false when one stopped the chain.
     */
    suspend fun start() {
        var passed = true
        for (step in steps) {
            if (!step.execute()) {
                passed = false
                break
            }
        }
        onFinish?.invoke(passed)
    }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Resumes the wrapped continuation only once; later calls are dropped. */
    class StepContinuation(private val cont: Continuation<Boolean>) {
        private val resumed = AtomicBoolean(false)

        fun resume(value: Boolean) {
            if (resumed.compareAndSet(false, true)) {
                cont.resume(value)
            }
        }
    }
}
