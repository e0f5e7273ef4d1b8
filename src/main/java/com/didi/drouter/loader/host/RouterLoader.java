package com.didi.drouter.loader.host;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * DRouter's route table of the host app (its Gradle plugin would write it): one row per @Router class.
 * A fragment route is started through its proxy, which creates the fragment.
 */
public class RouterLoader extends MetaLoader {

    /**
     * DRouter passes in its route map. put replaces any row with the same key, so each key must be
     * unique and must equal "@@$$" plus the path given to fragment().
     */
    @Override
    @SuppressWarnings("unchecked")
    public void load(Map data) {
        data.put("@@$$/common/hedg/tab", fragment("/common/hedg/tab", app.binding.hedg.TabFragment.class, new FragmentProxy() {
            public Object newInstance(Context context) { return new app.binding.hedg.TabFragment(); }
        }));
        data.put("@@$$/weather/cp/air_4", fragment("/weather/cp/air_4", app.binding.AirQualityFragment.class, new FragmentProxy() {
            public Object newInstance(Context context) { return new app.binding.AirQualityFragment(); }
        }));
        // Two routes use classes named AirFragment from different packages, so every row uses
        // fully qualified names.
        data.put("@@$$/weather/cp/air_5", fragment("/weather/cp/air_5", app.binding.air5.AirFragment.class, new FragmentProxy() {
            public Object newInstance(Context context) { return new app.binding.air5.AirFragment(); }
        }));
        data.put("@@$$/weather/cp/air_6", fragment("/weather/cp/air_6", app.weather.air.AirFragment.class, new FragmentProxy() {
            public Object newInstance(Context context) { return new app.weather.air.AirFragment(); }
        }));
        data.put("@@$$/weather/cp/air_7", fragment("/weather/cp/air_7", app.databinding.air7.WeatherTempFragment.class, new FragmentProxy() {
            public Object newInstance(Context context) { return new app.databinding.air7.WeatherTempFragment(); }
        }));
        data.put("@@$$/weather/cp/sun_1", fragment("/weather/cp/sun_1", app.databinding.sun1.SunFragment.class, new FragmentProxy() {
            public Object newInstance(Context context) { return new app.databinding.sun1.SunFragment(); }
        }));
        data.put("@@$$/weather/cp/info_7", fragment("/weather/cp/info_7", app.weather.ui.WeatherFragment.class, new FragmentProxy() {
            public Object newInstance(Context context) { return new app.weather.ui.WeatherFragment(); }
        }));
        data.put("@@$$/weather/cp/other_1", fragment("/weather/cp/other_1", weather.other.OtherWeatherFragment.class, new FragmentProxy() {
            public Object newInstance(Context context) { return new weather.other.OtherWeatherFragment(); }
        }));
    }

    /**
     * Every row is a fragment route built the same way, with empty strings before the path and no
     * other options set.
     */
    private static RouterMeta fragment(String path, Class<?> cls, IRouterProxy proxy) {
        // Thread 0 delivers the result on the caller's thread, so start() hands the fragment back at once.
        return RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", path, cls, proxy, null, null, 0, 0, false);
    }

    /**
     * Each row supplies only newInstance, which calls the constructor directly. callMethod throws
     * RemoteMethodMatchException for any method name, so calling a method through one of these
     * proxies always fails.
     */
    private abstract static class FragmentProxy implements IRouterProxy {
        @Override
        public Object callMethod(Object instance, String methodName, Object... args) throws RemoteMethodMatchException {
            throw new RemoteMethodMatchException();
        }
    }
}
