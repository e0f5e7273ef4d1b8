/*
 * Robolectric tests of the launch path. Each test launches the app's launcher intent, or builds an
 * activity directly, against a StandIn server. The server serves a JSON file that is rewritten
 * from stubs/standin/data.json before each test. The tests cover the first-launch privacy dialog
 * and its tick box, disagreeing twice to close the app, and the in-app agreement dialog with its
 * policy link. They also check that PrivacyStep records agreement only on agree, and that the tab
 * host opens with the hedg tab registered.
 */
package app.shell

import android.lwhykwza.dzykwpower.R
import android.net.Uri
import android.text.Spanned
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.core.service.channel.info.ChannelInfo
import app.core.splash.privacy.SplashPrivacyDialog
import app.dialog.privacy.AgreementDialog
import app.dialog.privacy.PolicyClickSpan
import app.shell.config.ConfigSourceBridge
import app.splash.ServiceHub
import app.state.AppState
import app.splash.ad.PrivacyStep
import app.tab.host.core.TabRegistry
import com.didi.drouter.api.DRouter
import com.velladex.fwb.TabHostActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.Screens.idle
import testing.Screens.waitFor

/** The launch flow from the manifest's launcher, with the config answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        // One server for the class: the app reads its server config once. Each test starts from the shipped data.
        private val data: File = File.createTempFile("data", ".json").apply { deleteOnExit() }
        private val server by lazy { StandIn.start(data) }
        private const val POLICY = "https://weather.example/privacy"
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun serve() {
        // Resets the served file, so one test's edit, such as the blanked policy address, does not
        // carry into the next.
        data.writeText(File("stubs/standin/data.json").readText())
        // Reading the property is what starts the server, and only the first time.
        server
    }

    @Test
    fun firstLaunchAsksOnceThenOpensTheTabs() {
        val splash = launch()
        val dialog = waitFor { splash.privacyDialog() }
        // The start: the application class ran, the launcher is resumed, its page bound through DataBindingUtil.
        assertTrue(AppState.application is ShellApplication)
        assertEquals(Lifecycle.State.RESUMED, splash.lifecycle.currentState)
        assertSame(dialog.mBinding, DataBindingUtil.getBinding(dialog.requireView()))
        assertTrue(dialog.mBinding.tvWelcome.text.contains(app.getString(R.string.app_name)))
        // Without the box ticked, entering does not pass.
        dialog.mBinding.tvReadAndEnter.performClick()
        idle()
        // The dialog is still attached after entering with the box unticked.
        assertNotNull(splash.privacyDialog())
        dialog.mBinding.llAgree.performClick()
        dialog.mBinding.tvReadAndEnter.performClick()
        idle()
        // Ticking llAgree and then entering dismisses it.
        assertNull(splash.privacyDialog())
        // The timer runs in real time: 10 s on the first launch.
        assertEquals(TabHostActivity::class.java.name, waitFor { shadowOf(splash).nextStartedActivity }.component!!.className)
        // The splash finishes itself once it has started the tab host.
        assertTrue(splash.isFinishing)

        // The next launch does not ask: it goes straight to the tabs when its timer (5 s) ends.
        val again = launch()
        waitFor { shadowOf(again).nextStartedActivity }
        assertNull(again.privacyDialog())
    }

    @Test
    fun disagreeingExplainsThenClosesTheApp() {
        val splash = launch()
        val dialog = waitFor { splash.privacyDialog() }
        // The first disagree only swaps the introduction for a message naming both documents in <<
        // >>; the app stays open.
        dialog.mBinding.tvDisagree.performClick()
        val needAgree = app.getString(R.string.splash_user_need_agree,
            "<<" + app.getString(R.string.privacy_policy) + ">>", "<<" + app.getString(R.string.user_agreement) + ">>")
        assertEquals(needAgree, dialog.mBinding.tvPrivacyIntroduction.text.toString())
        assertFalse(splash.isFinishing)
        // The second disagree finishes the splash, and no agreement is recorded.
        dialog.mBinding.tvDisagree.performClick()
        idle()
        assertTrue(splash.isFinishing)
        assertFalse(PrivacyStep.isAgreed())
    }

    @Test
    fun inAppAgreementOpensThePolicyAndGivesFalseOnCancelTrueOnAgree() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // No splash runs in this test, so the launch config is requested directly; the policy
        // address comes from it.
        val config = ServiceHub.get(ConfigSourceBridge::class.java)
        runBlocking { config.requestLaunchConfig() }
        // By the service table, ChannelInfo resolves to DeviceInfoService, registered with
        // priority 1 and cache 2.
        val channel = DRouter.build(ChannelInfo::class.java).getService()!!
        channel.showAgree(activity)
        idle()
        val dialog = activity.agreementDialog()!!
        assertTrue(dialog.mBinding.tvTitle.text.contains(app.getString(R.string.app_name)))
        val content = dialog.mBinding.tvContent
        // single throws unless the content holds exactly one PolicyClickSpan.
        val policy = (content.text as Spanned).getSpans(0, content.text.length, PolicyClickSpan::class.java).single()
        policy.onClick(content)
        // The span opens the configured policy address as the data of the started intent.
        assertEquals(Uri.parse(POLICY), shadowOf(app).nextStartedActivity.data)
        // An empty address opens nothing.
        data.writeText(data.readText().replace(POLICY, ""))
        runBlocking { config.requestLaunchConfig() }
        policy.onClick(content)
        assertNull(shadowOf(app).nextStartedActivity)

        // Cancel closes the dialog without recording agreement, and showAgree can then be called
        // again.
        dialog.mBinding.tvCancel.performClick()
        idle()
        assertNull(activity.agreementDialog())
        assertFalse(PrivacyStep.isAgreed())
        channel.showAgree(activity)
        idle()
        // Agree closes it and records agreement in PrivacyStep.
        activity.agreementDialog()!!.mBinding.tvAgree.performClick()
        idle()
        assertNull(activity.agreementDialog())
        assertTrue(PrivacyStep.isAgreed())
    }

    @Test
    fun tabScreenOpensWithTheHedgTabRegistered() {
        // TabRegistry outlives a single test, so clearing it shows that the activity's own setup
        // registers the tab.
        TabRegistry.tabItems.clear()
        val tabs = Robolectric.buildActivity(TabHostActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, tabs.lifecycle.currentState)
        // The hedg tab is looked up by the key 12004 and must carry the /common/hedg/tab path.
        assertEquals("/common/hedg/tab", TabRegistry.tabItems[12004]!!.path)
        // The tab list config is a hidden string: no tab, so the tab bar is hidden.
        assertEquals(View.GONE, tabs.tabLayout.visibility)
    }

    /**
     * Launches as a device would, through the launcher intent and launchActivity from AppStart.
     */
    private fun launch() = launchActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Looks the dialog up by the tag privacy, so it gives null once the dialog is dismissed.
     */
    private fun AppCompatActivity.privacyDialog() = supportFragmentManager.findFragmentByTag("privacy") as SplashPrivacyDialog?

    private fun AppCompatActivity.agreementDialog() = supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().singleOrNull()
}
