package app.splash.page.stats

import app.splash.ServiceHub
import app.splash.api.service.track.EventTracker

/** Start-up statistics: forwards each event to the registered EventTracker, and drops it when there is none. */
object Analytics {
    val instance get() = this

    fun params(): MutableMap<String, String> = mutableMapOf()

    fun createParams() = params()

    fun track(name: String, params: Map<String, String>) {
        ServiceHub.get(EventTracker::class.java, "")?.track(name, params)
    }

    fun report(name: String, params: Map<String, String>) = track(name, params)
}
