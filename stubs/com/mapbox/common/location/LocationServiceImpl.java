// Stand-in for the Mapbox common SDK class com.mapbox.common.location.LocationServiceImpl (not served here): only the members the app calls.
package com.mapbox.common.location;

public final class LocationServiceImpl {
    public static Object b(LocationError error) {
        return null;
    }
}
