package app.splash.ad

import app.shell.config.ConfigSourceBridge
import app.splash.ServiceHub
import app.splash.core.flow.StepChain
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/** Goes on at once when the launch config chose to show; otherwise it waits for the config source's answer. */
class ResumeStep(private val flag: Ref.BooleanRef, private val host: SplashPresenter) : StepChain.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { cont ->
        if (flag.element) {
            cont.resume(true)
        } else {
            val bridge = ServiceHub.get(ConfigSourceBridge::class.java)
            bridge.observe(ConsentCallback<Boolean>(bridge, flag, cont, host))
        }
    }
}
