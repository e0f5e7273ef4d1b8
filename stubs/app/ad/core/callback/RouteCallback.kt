// Stand-in for the ad SDK's show callback type: no ad is ever shown here, so it has no members.
package app.ad.core.callback

interface RouteCallback
