// Stand-in for the Mapbox common SDK class com.mapbox.common.location.GoogleLiveTrackingClient (not served here): only the members the app calls.
package com.mapbox.common.location;

public final class GoogleLiveTrackingClient {
    public static Object i(LocationError error) {
        return null;
    }

    /** Whether an out-of-date Play services version may be skipped. */
    public static boolean g() {
        return false;
    }

    public static final class Companion {
        public interface ResolveSkipInvalidVersion {
            boolean invoke();
        }
    }
}
