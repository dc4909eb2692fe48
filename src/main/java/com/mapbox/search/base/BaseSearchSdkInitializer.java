/*
 * Works as an androidx.startup initializer for the search SDK. create stores the application
 * context in the static field a and loads SearchCore through the common module loader.
 * dependencies builds its list from MapboxSDKCommonInitializer.class, and App Startup runs every
 * listed dependency before create.
 */
package com.mapbox.search.base;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.ibm.icu.impl.u3_2;
import com.mapbox.common.MapboxSDKCommonInitializer;
import com.mapbox.common.core.module.CommonSingletonModuleProvider;

import java.util.List;

import jh.v_2;
public final class BaseSearchSdkInitializer implements androidx.startup.Initializer {

    public static Context a;

    @Override
    public final Object create(Context context) {
        u3_2.I("context", context);
        // The application context is stored instead of the one passed in, so the static field does
        // not keep a shorter-lived context such as an activity alive.
        Context applicationContext = context.getApplicationContext();
        u3_2.H("context.applicationContext",
                applicationContext);
        a = applicationContext;
        CommonSingletonModuleProvider.INSTANCE.getLoaderInstance().load("SearchCore");
        return v_2.a;
    }

    @Override
    public final List dependencies() {
        return e_2.t0(MapboxSDKCommonInitializer.class);
    }
}
