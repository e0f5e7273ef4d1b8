/*
 * Registers the host app's DRouter services. load adds one RouterMeta to the given map for each
 * pair of interface and implementing class, and each meta is built by service from the class, a
 * priority and a cache mode. Each row names the interface first and the implementation second. So
 * one implementation can appear under several interfaces, and one interface can gather several
 * implementations.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * DRouter's service table of the host app (its Gradle plugin would write it): one row per function of
 * each @Service class, with its priority and cache (0 a new instance each time, 2 one instance).
 */
public class ServiceLoader extends MetaLoader {

    /**
     * The Map parameter is raw, which is why the unchecked warning is suppressed; every row passes
     * data as the last argument to put.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void load(Map data) {
        // The interface and its implementation share the simple name AppInitializer but sit in
        // different packages, so both names stay fully qualified.
        put(app.shell.ui.AppInitializer.class, service(app.air.startup.init.AppInitializer.class, 0, 2), data);
        // Only this row and the next two use priority 1; every other row uses 0.
        put(app.core.service.channel.info.ChannelInfo.class, service(app.config.DeviceInfoService.class, 1, 2), data);
        put(app.shell.env.EnvironmentStore.class, service(app.env.service.EnvironmentService.class, 1, 2), data);
        put(app.shell.service.params.BizParamsProvider.class, service(app.env.service.BizParamsService.class, 1, 2), data);
        put(app.core.service.provider.EnvProvider.class, service(app.env.service.EnvProviderImpl.class, 0, 2), data);
        // One of the few rows with cache 0, among rows that mostly use cache 2.
        put(app.shell.ui.HostRegistrar.class, service(app.splash.ad.SplashPresenter.class, 0, 0), data);
        // RemoteConfig is registered under two interfaces, here and on the next line, both with
        // cache 2.
        put(app.shell.config.ConfigSourceBridge.class, service(app.shell.remote.RemoteConfig.class, 0, 2), data);
        put(app.shell.data.ShellRepositoryExt.class, service(app.shell.remote.RemoteConfig.class, 0, 2), data);
        put(app.core.privacy.PrivacyDialogService.class, service(app.dialog.privacy.AgreementDialogService.class, 0, 2), data);
        put(app.splash.api.service.route.SplashRouteTarget.class, service(app.ad.core.splash.SplashAdTarget.class, 0, 2), data);
        put(core.module.config.remote.adv.AdvConfigService.class, service(core.module.config.remote.adv.AdvConfigServiceImpl.class, 0, 2), data);
        put(core.module.config.ad.service.AdConfigService.class, service(core.module.config.ad.service.RemoteAdConfig.class, 0, 2), data);
        put(core.module.config.remote.market.MarketConfigService.class, service(core.module.config.remote.market.RemoteMarketConfig.class, 0, 2), data);
        put(app.core.service.mapper.TabEntry.class, service(app.binding.hedg.TabService.class, 0, 0), data);
        put(app.weather.source.callback.Initializer.class, service(app.weather.source.callback.CityPicker.class, 0, 0), data);
        // AirService gets six rows in a row, one per implementation, all with priority 0 and cache
        // 0; TabFragmentTest registers one more at run time with its own id and path.
        put(app.base.core.service.AirService.class, service(app.binding.AirServiceImpl.class, 0, 0), data);
        put(app.base.core.service.AirService.class, service(app.binding.air5.AirCardService.class, 0, 0), data);
        put(app.base.core.service.AirService.class, service(app.weather.ui.WeatherCpInfoProvider.class, 0, 0), data);
        put(app.base.core.service.AirService.class, service(app.weather.air.AirPageService.class, 0, 0), data);
        put(app.base.core.service.AirService.class, service(app.databinding.air7.AirCardRouterService.class, 0, 0), data);
        put(app.base.core.service.AirService.class, service(weather.other.OtherWeatherService.class, 0, 0), data);
    }

    /**
     * Builds a SERVICE-type meta; across the rows only the implementing class, priority and cache
     * change.
     */
    private static RouterMeta service(Class<?> impl, int priority, int cache) {
        // No proxy: DRouter creates the class through its no-argument constructor.
        return RouterMeta.build(RouterMeta.SERVICE).assembleService(impl, null, "", null, priority, cache);
    }
}
