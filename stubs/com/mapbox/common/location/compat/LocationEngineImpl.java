// Stand-in for the Mapbox common SDK class com.mapbox.common.location.compat.LocationEngineImpl (not served here): only the members the app calls.
package com.mapbox.common.location.compat;

import com.mapbox.common.location.LocationError;

public final class LocationEngineImpl {
    public static void d(LocationError error) {
    }
}
