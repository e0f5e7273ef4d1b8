/*
 * Wraps an AMap location client whose lifetime follows a LifecycleOwner. The constructor registers
 * the tracker as an observer, creates the client and applies the options from buildOption.
 * startLocation then begins updates, and onDestroy releases the client when the owner is
 * destroyed. Exceptions from the AMap client are caught and are logged only when debugging is
 * enabled.
 */
package app.location

import android.location.LocationListener
import android.location.LocationManager
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.kz.f.StringDecoder
import app.state.AppState

class LocationTracker(owner: LifecycleOwner) : DefaultLifecycleObserver {

    interface LocationCallback : AMapLocationListener, LocationListener

    var callback: LocationCallback? = null

    var client: AMapLocationClient? = null

    val locationManager: LocationManager =
        AppState.application.getSystemService(StringDecoder.decode(byteArrayOf(), 117)) as LocationManager

    var clientOption: AMapLocationClientOption? = null

    /**
     * If client creation throws, client stays null, so startLocation and onDestroy do nothing.
     */
    init {
        owner.lifecycle.addObserver(this)
        try {
            client = AMapLocationClient(AppState.application)
            clientOption = buildOption()
            client?.setLocationOption(clientOption)
        } catch (e: Exception) {
            if (AppState.debugEnabled) {
                Log.e("component", e.toString())
            }
        }
    }

    fun startLocation() {
        try {
            client?.startLocation()
        } catch (e: Exception) {
            if (AppState.debugEnabled) {
                Log.e("component", e.toString())
            }
        }
    }

    /**
     * Requests continuous high-accuracy fixes every 5000 ms, with addresses and a 30000 ms network
     * timeout; setLocationProtocol is a static call, so HTTPS applies to all clients, not just
     * this option.
     */
    fun buildOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isGpsFirst = false
            httpTimeOut = 30000
            interval = 5000
            isNeedAddress = true
            isOnceLocation = false
            isOnceLocationLatest = false
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
            isSensorEnable = false
            isWifiScan = true
            isLocationCacheEnable = true
            geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        }
        return option
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Nulling the fields after release makes any later startLocation a no-op instead of a call
        // on a destroyed client.
        client?.onDestroy()
        client = null
        clientOption = null
    }
}
