// Stand-in for the Mapbox common SDK class com.mapbox.common.CommonSdkLog (not served here): only the members the app calls.
package com.mapbox.common;

/** The common SDK's log: debug lines go to the Android log. */
public final class CommonSdkLog {
    public static final CommonSdkLog INSTANCE = new CommonSdkLog();

    private CommonSdkLog() {
    }

    public void logd(String category, String message) {
        android.util.Log.d(category == null ? "MapboxCommon" : category, message);
    }
}
