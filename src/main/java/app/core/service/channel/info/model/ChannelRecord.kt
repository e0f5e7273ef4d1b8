/*
 * A mutable holder of build, channel and device values; each starts as an empty string, 0 or
 * false, never null.
 */
package app.core.service.channel.info.model

/** What the app knows about its build, channel and device. */
class ChannelRecord {
    var appName = ""
    var versionName = ""
    var versionCode = 0
    var packageName = ""
    var channel = ""
    var channelId = ""
    var appKey = ""
    var buildNumber = 0
    var appSecret = ""
    var deviceToken = ""
    var sdkVersion = ""
    var region = ""
    var brand = ""
    var model = ""
    var debug = false
    var networkType = ""
    var hashId = ""
    var androidId = ""
    var oaid = ""
    var extraId = ""
    var deviceId = ""
    var networkMatched = false
    var iconResId = 0
    /**
     * Reads channel on each access, so it follows later writes.
     */
    val appChannel get() = channel
}
