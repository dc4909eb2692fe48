// Stand-in for the Mapbox common SDK class com.mapbox.common.LifecycleMonitorAndroid (not served here): only the members the app calls.
package com.mapbox.common;

import java.util.Map;

public final class LifecycleMonitorAndroid {
    /** Tells one registered observer (the entry's key) of a new lifecycle state. */
    public static void d(Map.Entry entry, LifecycleState state) {
    }
}
