// Stand-in for the Mapbox common SDK class com.mapbox.common.location.BaseLiveTrackingClient (not served here): only the members the app calls.
package com.mapbox.common.location;

import java.util.Map;

public final class BaseLiveTrackingClient {
    public static Object a(LocationError error) {
        return null;
    }

    public static Object b(LocationError error) {
        return null;
    }

    /** Tells one registered observer (the entry's key) of a tracking state. */
    public static void c(Map.Entry entry, LiveTrackingState state) {
    }
}
