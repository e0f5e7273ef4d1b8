package com.work.util.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a suspending block on the IO dispatcher. */
object CoroutineRunner {
    fun runSuspend(block: suspend () -> Unit): Job = CoroutineScope(Dispatchers.IO).launch { block() }
}
