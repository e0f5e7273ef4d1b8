/*
 * An implementation takes an Environment, which may be null, both at init and when consent is
 * given, and hands out channel data in two forms: a typed ChannelRecord or a map whose values may
 * be null. The remaining calls show the agreement over an activity and post events by name.
 */
package app.core.service.channel.info

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.core.service.channel.info.model.ChannelRecord
import app.kit.component.base.BaseSource
import app.shell.env.Environment

/** The app's channel and device information, and the events that go with it. */
interface ChannelInfo : BaseSource {
    fun getServiceTag(): String
    fun init(application: Context, config: Environment?, privacyInitialized: Boolean)
    fun getChannelRecord(context: Context): ChannelRecord
    fun getConfig(context: Context): Map<String, Any?>
    fun showAgree(activity: AppCompatActivity)
    fun notifyPrivacyAgree(context: Context, environment: Environment?, isMainProcess: Boolean)
    fun postEvent(context: Context, eventName: String)
    fun getJarVersion(): String
    fun getJarName(): String
}
