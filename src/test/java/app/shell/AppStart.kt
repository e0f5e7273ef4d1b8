package app.shell

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.core.splash.privacy.SplashPrivacyDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.StandIn
import testing.Screens.idle
import testing.Screens.save
import testing.Screens.waitFor

/**
 * The app's start command (not a test; the README runs it by name): starts the stand-in server that
 * answers the app's config and weather, launches the manifest's launcher as a device would, goes
 * through the splash and its privacy dialog, and saves each screen it shows as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        val splash = launchActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The dialog shows once the launch config has come from the server (on the first launch only).
        val dialog = waitFor { splash.supportFragmentManager.findFragmentByTag("privacy") as SplashPrivacyDialog? }
        save(splash.window.decorView, "1-splash")
        val window = dialog.requireDialog().window!!.decorView
        save(window, "2-privacy-dialog")
        dialog.mBinding.llAgree.performClick()
        save(window, "3-privacy-agreed")
        dialog.mBinding.tvReadAndEnter.performClick()
        idle()
        // The splash timer runs in real time (10 s on the first launch, 5 s after).
        val tabs = launchActivity(waitFor { shadowOf(splash).nextStartedActivity })
        idle()
        save(tabs.window.decorView, "4-tabs")
        server.stop(0)
    }
}

/** Starts the activity that the intent names, as a device does, and brings it to resumed. */
@Suppress("UNCHECKED_CAST")
fun launchActivity(intent: Intent): AppCompatActivity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent).setup().get()
