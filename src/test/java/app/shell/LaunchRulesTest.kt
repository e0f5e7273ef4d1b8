/*
 * Checks four launch-flow rules in isolation. A StepChain runs its steps in order and reports the
 * first false answer. SplashAdChecker lets the flow go on without showing a ready ad once the
 * launch config reports the audit as passed. SplashAdObserver releases the presenter's pending
 * callback at the value 100, and ResultConsumer turns an int result into a Boolean. Each test
 * builds its own objects; only the ad-checker test starts the StandIn server, which answers the
 * launch-config request.
 */
package app.shell

import app.ad.core.callback.RouteCallback
import app.ad.core.listener.AdLoadListener
import app.core.callback.ResultCallback
import app.dialog.privacy.ResultConsumer
import app.shell.config.ConfigSourceBridge
import app.splash.ServiceHub
import app.splash.ad.SplashAdChecker
import app.splash.ad.SplashAdObserver
import app.splash.ad.SplashPresenter
import app.splash.api.service.route.SplashRouteTarget
import app.splash.core.flow.StepChain
import app.splash.page.SplashHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandIn

/** The rules the launch flow rests on. */
@RunWith(RobolectricTestRunner::class)
class LaunchRulesTest {

    @Test
    fun stepChainStopsAtTheFirstFalseStep() {
        // Records the index of each step that ran, so the assertion can see that the third step
        // was never reached.
        val ran = ArrayList<Int>()
        var passed: Boolean? = null
        // The chain's end callback stores its verdict; it would stay null if the chain never
        // reported.
        val chain = StepChain { passed = it }
        listOf(true, false, true).forEachIndexed { i, answer ->
            chain.add(object : StepChain.Step() {
                override suspend fun execute(): Boolean {
                    ran.add(i)
                    return answer
                }
            })
        }
        // start suspends, so runBlocking drives the whole chain before the assertions: step 1
        // answers false, which ends the chain and reports false.
        runBlocking { chain.start() }
        assertEquals(listOf(0, 1), ran)
        assertEquals(false, passed)
    }

    @Test
    fun adCheckerSkipsAReadyAdOnceTheAuditPassed() {
        val server = StandIn.start()
        // The shipped config's audit state is 1 (passed).
        assertTrue(runBlocking { ServiceHub.get(ConfigSourceBridge::class.java).requestLaunchConfig() }.isShow)
        var shown = false
        val presenter = SplashPresenter()
        // routeTarget is private, so reflection puts in a target whose ad is always ready and
        // which records any showAd call.
        SplashPresenter::class.java.getDeclaredField("routeTarget").apply { isAccessible = true }.set(presenter, object : SplashRouteTarget {
            override fun isAdReady(name: String) = true

            override fun showAd(position: String, name: String, listener: AdLoadListener, callback: RouteCallback) {
                shown = true
            }
        })
        // The checker answers true, so the flow goes on, and shown staying false proves the ready
        // ad was passed over.
        assertTrue(runBlocking { SplashAdChecker(presenter).execute() })
        assertFalse(shown)
        server.stop(0)
    }

    @Test
    fun adObserverReleasesThePendingCallbackAt100() {
        val presenter = SplashPresenter()
        presenter.mOwner = SplashHostFragment()
        var released = 0
        presenter.pendingCallback = ResultCallback { released++ }
        val observer = SplashAdObserver(presenter)
        // 99 leaves the callback pending; 100 invokes it once and clears the field.
        observer.onChanged(99)
        assertEquals(0, released)
        observer.onChanged(100)
        assertEquals(1, released)
        assertNull(presenter.pendingCallback)
    }

    @Test
    fun resultConsumerMapsOneToAgreed() {
        val results = ArrayList<Boolean>()
        val consumer = ResultConsumer { results.add(it) }
        consumer.accept(1)
        consumer.accept(0)
        assertEquals(listOf(true, false), results)
    }
}
