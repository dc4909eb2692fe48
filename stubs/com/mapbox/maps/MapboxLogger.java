// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.MapboxLogger (not served here): only the members the app calls.
package com.mapbox.maps;

import android.util.Log;

public final class MapboxLogger {
    public static void logE(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logW(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logI(String tag, String message) {
        Log.i(tag, message);
    }
}
