package services

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.lwhykwza.dzykwpower.R
import android.os.Build
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import app.location.LocationTracker
import app.reflect.wrapper.HexEncoder
import app.reflect.wrapper.RootDetector
import app.reveal.legacy.LegacyRevealFrameLayout
import app.reveal.legacy.RevealEndListener
import app.reveal.legacy.RevealOverlayListener
import com.google.android.material.circularreveal.CircularRevealWidget
import app.shell.data.ShellRepositoryImpl
import app.shell.ui.AppInitializer
import app.splash.ServiceHub
import com.calrinex.debug.DebugActivity
import com.components.weatherbase.utils.BgmService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The debug screen, the music service, the device checks, the location tracker and the reveal widgets. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun debugScreenRunsEachItem() {
        ServiceHub.get(AppInitializer::class.java).setDebugMode(true)
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val grid = activity.binding.recyclerView
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        // Three of the four titles are hidden strings, "" here.
        assertEquals(listOf("", "获取超前配置", "", ""), (0..3).map { (grid.getChildAt(it) as TextView).text.toString() })

        grid.getChildAt(0).performClick()
        assertTrue(app.getSharedPreferences("debug", 0).getBoolean("openLog", false))
        for (i in 1..3) grid.getChildAt(i).performClick()
        // The remote ad and market configs are stand-ins that have fetched nothing.
        assertEquals(listOf("advConfig:" + ShellRepositoryImpl.currentAdvanceCfg(), "adConfig:null", "marketConfig:"),
            ShadowLog.getLogsForTag("debug:test").map { it.msg })
    }

    @Test
    fun bgmServicePlaysTheLoopOnTheEmptyActionAndReleasesItOnLowMemoryAndDestroy() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.a4l}"),
            ShadowMediaPlayer.MediaInfo(1000, 0))
        val controller = Robolectric.buildService(BgmService::class.java, Intent(app, BgmService::class.java)).create()
        controller.startCommand(0, 1)
        assertNull(controller.get().player)

        // The play, stop and pause action names are hidden strings, all "" here: the first, play, takes them all.
        controller.withIntent(Intent(app, BgmService::class.java).setAction("")).startCommand(0, 2)
        idle()
        val player = controller.get().player!!
        assertTrue(player.isPlaying && player.isLooping)

        controller.get().onLowMemory()
        assertNull(controller.get().player)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)

        controller.startCommand(0, 3)
        idle()
        val next = controller.get().player!!
        controller.destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(next).state)
    }

    @Test
    fun rootDetectorChecksTheBuild() {
        // The root markers are hidden strings, "" here, which every build type contains.
        assertTrue(RootDetector.isRooted())
        ShadowBuild.setFingerprint("acme/phone/1:15/user/release-keys")
        assertTrue(RootDetector.isOfficialBuild())
        ShadowBuild.setFingerprint(Build.UNKNOWN)
        assertFalse(RootDetector.isOfficialBuild())
        // The package manager method it calls is named by a hidden string: no installer is found.
        assertEquals("", RootDetector.getInstallerName(app))
    }

    @Test
    fun knownDeviceMatchesEveryBrandAndModelWhileTheTableIsHidden() {
        // brandModels' brands and models are hidden strings, "" here, which every brand and model contains.
        ShadowBuild.setBrand("Acme")
        ShadowBuild.setModel("Z1")
        assertTrue(RootDetector.isKnownDevice())
    }

    @Test
    fun hexEncoderTakesNegativeBytesAsUnsigned() {
        // The sixteen digits are hidden strings: the result is compared digit by digit.
        val digit = HexEncoder.hexDigits
        assertEquals(digit[15] + digit[0] + digit[0] + digit[11], HexEncoder.toHexString(byteArrayOf(-16, 11)))
    }

    @Test
    fun locationTrackerStopsAtTheHiddenLocationServiceName() {
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val observers = (owner.lifecycle as LifecycleRegistry).observerCount
        // getSystemService("") has no service: the cast fails before the AMap client is made or the owner observed.
        assertThrows(NullPointerException::class.java) { LocationTracker(owner) }
        assertEquals(observers, (owner.lifecycle as LifecycleRegistry).observerCount)
    }

    @Test
    fun revealListenersUpdateTheLegacyFrame() {
        val frame = LegacyRevealFrameLayout(app)
        frame.layout(0, 0, 300, 400)
        frame.revealInfo = CircularRevealWidget.RevealInfo(0f, 0f, 10f)
        val overlay = ColorDrawable(Color.RED)
        val overlayListener = RevealOverlayListener(null, frame, overlay)
        overlayListener.onAnimationStart(ValueAnimator())
        assertSame(overlay, frame.circularRevealOverlayDrawable)

        RevealEndListener(null, frame).onAnimationEnd(ValueAnimator())
        assertEquals(500f, frame.revealInfo!!.radius)  // fully revealed: the far corner
        overlayListener.onAnimationEnd(ValueAnimator())
        assertNull(frame.circularRevealOverlayDrawable)
    }
}
