package app.shell

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.splash.privacy.SplashPrivacyDialog
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start command (not a test; the README runs it by name): launches the manifest's launcher
 * as a device would, goes through the splash and its privacy dialog, and saves each screen it shows
 * as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<AppCompatActivity>, launch)
            .setup().get()
        idle()
        save(splash.window.decorView, "1-splash")
        (splash.supportFragmentManager.findFragmentByTag("privacy") as SplashPrivacyDialog?)?.let { dialog ->
            val window = dialog.requireDialog().window!!.decorView
            save(window, "2-privacy-dialog")
            dialog.mBinding.llAgree.performClick()
            save(window, "3-privacy-agreed")
            dialog.mBinding.tvReadAndEnter.performClick()
            idle()
        }
        // The splash timer runs in real time (10 s on the first launch, 5 s after).
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val tabs = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<AppCompatActivity>, next)
            .setup().get()
        idle()
        save(tabs.window.decorView, "4-tabs")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            idle()
            value()?.let { return it }
            Thread.sleep(100)
        }
        error("timed out")
    }

    private fun save(view: View, name: String) {
        val width = view.resources.displayMetrics.widthPixels
        val height = view.resources.displayMetrics.heightPixels
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
