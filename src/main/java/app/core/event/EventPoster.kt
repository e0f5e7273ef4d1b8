package app.core.event

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Posts app events as local broadcasts, the event's name as the action. */
object EventPoster {
    fun post(context: Context, event: Event) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(event.name))
    }

    class Event(val name: String)
}
