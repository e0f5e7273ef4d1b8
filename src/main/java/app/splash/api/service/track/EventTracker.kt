package app.splash.api.service.track

/** Statistics SDK entry, looked up through DRouter; no implementation is registered, so its calls are skipped. */
interface EventTracker {
    fun flush()

    fun track(name: String, params: Map<String, String>, state: TrackingEvent.State = TrackingEvent.State.STATE, init: Boolean = false)
}
