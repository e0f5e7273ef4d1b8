package app.shell

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.core.splash.privacy.SplashPrivacyDialog
import app.core.splash.privacy.SplashPrivacyDialogBinding
import app.state.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsThroughTheManifest() {
        val app = RuntimeEnvironment.getApplication() as ShellApplication
        assertSame(app, AppState.application)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<AppCompatActivity>
        val controller = Robolectric.buildActivity(launcher, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("privacy") as SplashPrivacyDialog
        assertTrue(DataBindingUtil.getBinding<SplashPrivacyDialogBinding>(dialog.requireView()) is SplashPrivacyDialogBinding)
    }
}
