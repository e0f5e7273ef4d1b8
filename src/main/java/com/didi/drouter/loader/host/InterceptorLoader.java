package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/**
 * DRouter's interceptor table of the host app (its Gradle plugin would write it): the app declares no
 * interceptor, but the class must exist for the other two tables to load.
 */
public class InterceptorLoader extends MetaLoader {

    @Override
    public void load(Map data) {
    }
}
