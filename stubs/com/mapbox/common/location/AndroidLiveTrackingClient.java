// Stand-in for the Mapbox common SDK class com.mapbox.common.location.AndroidLiveTrackingClient (not served here): only the members the app calls.
package com.mapbox.common.location;

public final class AndroidLiveTrackingClient {
    public static Object e(LocationError error) {
        return null;
    }
}
