/*
 * Holds the tracking state enum; STATE is EventTracker's default.
 */
package app.splash.api.service.track

class TrackingEvent {
    enum class State { STATE }
}
