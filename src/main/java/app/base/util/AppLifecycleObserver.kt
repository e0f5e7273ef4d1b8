/*
 * Keeps the last resumed activity and whether the app is in the foreground. It must be registered
 * both for activity callbacks, which set currentActivity, and as a lifecycle observer, whose
 * onStart and onStop set isForeground.
 */
package app.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/** Follows the app's activities and its process: the resumed activity, and whether the app is in the foreground. */
object AppLifecycleObserver : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Held weakly so this object never keeps an activity alive; currentActivity turns null once
     * the activity is collected.
     */
    private var current: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = current?.get()

    var isForeground = false
        private set

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the one last resumed; if another activity
        // resumed later, it stays current.
        if (currentActivity === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
