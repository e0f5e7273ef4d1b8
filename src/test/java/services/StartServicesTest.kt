/*
 * Tests what the application start leaves behind and the services it registers. These are MMKV,
 * the lifecycle observer, the login-day counter, the ChannelInfo device record and config map, the
 * device hash, the environment choice and the shell config facades. Services come from ServiceHub.
 * Where a new process must be imitated, restart clears AppInfo's initialized flag and calls init
 * again. Several tests change global state such as the default time zone, ANDROID_ID or stored
 * preferences, and restore or overwrite it themselves.
 */
package services

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.util.AppLifecycleObserver
import app.config.AppInfo
import app.core.service.channel.info.ChannelInfo
import app.core.service.extra.api.ExtraInfoService
import app.core.storage.kv.impl.KeyValueStore
import app.env.service.EnvironmentService
import app.login.LoginStore
import app.shell.config.ConfigSourceImpl
import app.shell.data.ShellRepositoryImpl
import app.shell.env.EnvironmentStore
import app.shell.env.EnvironmentType
import app.shell.env.Host
import app.shell.service.params.BizParamsProvider
import app.shell.service.params.model.BizParams
import app.shell.ui.AppInitializer
import app.shell.util.runtime.Debugger
import app.splash.ServiceHub
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.ServiceKey
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.Providers
import testing.StandIn

/** The services that the application class starts: AppInitializer, DeviceInfoService, EnvironmentService. */
@RunWith(RobolectricTestRunner::class)
class StartServicesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads the login-day record, stored as JSON under key_login_day.
     */
    private fun loginDay() = Gson().fromJson(KeyValueStore.instance.getString("key_login_day"), LoginStore.LoginDay::class.java)

    @Test
    fun startSetsUpMmkvTheLifecycleObserverAndDayOne() {
        assertTrue(File(MMKV.getRootDir()!!).isDirectory)
        // The application start has already run, so day one is recorded before any test code runs.
        assertEquals(1, loginDay().day)

        Providers.install()
        // Once the startup providers are installed, a created activity is reported as current and
        // the app as being in the foreground.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, AppLifecycleObserver.currentActivity)
        assertTrue(AppLifecycleObserver.isForeground)
    }

    @Test
    fun loginDayGrowsOnceTheNextLocalMidnightHasPassed() {
        val zone = TimeZone.getDefault()
        // A fixed-offset zone makes local midnight the same on any machine that runs the test.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"))
        try {
            val midnight = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            val initializer = ServiceHub.get(AppInitializer::class.java)
            LoginStore.saveLoginDay(LoginStore.LoginDay(midnight, 3))
            initializer.init(app)
            // A record saved exactly at local midnight keeps the day at 3; one millisecond earlier
            // it falls on the day before, so init raises it to 4.
            assertEquals(3, loginDay().day)
            LoginStore.saveLoginDay(LoginStore.LoginDay(midnight - 1, 3))
            initializer.init(app)
            assertEquals(4, loginDay().day)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** A start in a new process: nothing filled yet. */
    private fun restart(info: ChannelInfo) {
        // Clearing the flag lets init fill everything anew, as in a fresh process.
        AppInfo.initialized.set(false)
        info.init(app, ServiceHub.get(EnvironmentStore::class.java).getCurrentEnvironment(), false)
    }

    @Test
    fun deviceInfoServiceFillsTheRecordOnceAndAnswers() {
        val info = ServiceHub.get(ChannelInfo::class.java)
        val context = AppInfo.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)  // a normal permission: granted at install
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // Reports the active network as Wi-Fi, which the record stores as network type "2".
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "abc")
        restart(info)
        val record = info.getChannelRecord(app)
        assertEquals("2", record.networkType)
        assertEquals("abc", record.deviceId)
        assertEquals(Build.MODEL, record.model)
        // After a second init with a new ANDROID_ID the record still holds "abc", because it is
        // filled once.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "xyz")
        info.init(app, null, false)
        assertEquals("abc", record.androidId)

        // Every key of the config map is a hidden name, "" here: each entry replaces the one before, the last is "".
        assertEquals(mapOf("" to ""), info.getConfig(app))
        // An extra info service's answer goes into the map.
        val extra = DRouter.register(ServiceKey.build(ExtraInfoService::class.java), object : ExtraInfoService {
            override fun getInfo() = "extra"
        })
        assertEquals(mapOf("" to "extra"), info.getConfig(app))
        extra.unregister()

        val env = ServiceHub.get(EnvironmentStore::class.java).getCurrentEnvironment()
        // A privacy-agree notice carrying a debug environment turns the record's debug flag on.
        info.notifyPrivacyAgree(app, env.copy(debug = true), false)
        assertTrue(record.debug)

        val received = ArrayList<String>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent.action!! }
        }, IntentFilter("page_open"))
        // postEvent sends a local broadcast with the event name as its action, delivered once the
        // main looper is idle.
        info.postEvent(app, "page_open")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("page_open"), received)

        // Sets the package's metadata at run time; getJarName and getJarVersion read these two
        // entries.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("STORED_VALUE", "weather-shell"); putString("STORED_ALIAS", "2.1") }
        assertEquals("weather-shell", info.getJarName())
        assertEquals("2.1", info.getJarVersion())
    }

    @Test
    fun deviceHashSeedsFromTheAndroidIdAndIsKeptAcrossStarts() {
        val info = ServiceHub.get(ChannelInfo::class.java)
        // The hash is stored under a hidden preference name, "" here.
        val prefs = app.getSharedPreferences(KeyValueStore.DEFAULT, 0)
        // Removes the stored hash so that the next start derives it anew.
        prefs.edit().remove("").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "abc")
        restart(info)
        assertEquals("26499", info.getChannelRecord(app).hashId)  // the ELF hash of "abc"
        assertEquals(26499L, prefs.getLong("", 0))

        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "xyz")
        // A later start with a changed ANDROID_ID keeps the stored hash instead of deriving a new
        // one.
        restart(info)
        assertEquals("26499", info.getChannelRecord(app).hashId)

        // No id at all (the OAID is always "" without the vendors' SDK): a random UUID seeds it.
        prefs.edit().remove("").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "")
        restart(info)
        val hash = info.getChannelRecord(app).hashId
        // Without any id a random UUID is the seed, so the hash differs from that of "abc" and is
        // stored as a Long.
        assertNotEquals("26499", hash)
        assertEquals(hash, prefs.getLong("", 0).toString())
    }

    @Test
    fun environmentIsReleaseUnlessADebugFileIsInTheExternalCache() {
        val store = ServiceHub.get(EnvironmentStore::class.java)
        val release = store.getCurrentEnvironment()
        assertEquals(EnvironmentType.RELEASE, release.environmentType)
        assertFalse(release.debug)
        // The host names of both environments are hidden strings, "" here.
        assertEquals(Host("", "", "", ""), release.host)
        assertEquals(BizParams("", ""), ServiceHub.get(BizParamsProvider::class.java).getParams())

        // A new process whose first check finds the file.
        File(app.externalCacheDir, ".debug.on").createNewFile()
        // Re-arms the one-time check, so a new EnvironmentService looks for the debug file.
        Debugger.checkPending.set(true)
        val dev = EnvironmentService().getCurrentEnvironment()
        assertEquals(EnvironmentType.DEV, dev.environmentType)
        assertTrue(dev.debug && dev.logDebug)

    }

    @Test
    fun shellFacadesForwardToTheRegisteredConfigServices() {
        val data = File.createTempFile("config", ".json").apply {
            deleteOnExit()
            writeText("""{"config":{"state":{"audit_state":2,"privacy_policy_address":"http://policy.test/"}}}""")
        }
        // StandIn answers with the written JSON: audit state 2 and a policy address.
        val server = StandIn.start(data)
        try {
            assertTrue(runBlocking { ConfigSourceImpl.bridge.requestLaunchConfig() }.isSuccess)
            assertEquals("http://policy.test/", ShellRepositoryImpl.currentAdvanceCfg()!!.policyUrl)
            // Audit state 2 is not a pass, unlike the shipped config's 1.
            assertFalse(ShellRepositoryImpl.isAuditPassed)
            var passed: Boolean? = null
            // observe reports the current audit verdict at once, before returning.
            ConfigSourceImpl.observe { passed = it }
            assertEquals(false, passed)
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0)
        }
    }
}
