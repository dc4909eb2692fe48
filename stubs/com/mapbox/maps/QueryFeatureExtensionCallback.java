// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.QueryFeatureExtensionCallback (not served here): only the members the app calls.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface QueryFeatureExtensionCallback {
    /** The value is a FeatureExtensionValue; the app reads it untyped (one of its classes answers both callbacks). */
    void run(Expected expected);
}
