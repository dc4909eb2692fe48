// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.QueryFeaturesCallback (not served here): only the members the app calls.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface QueryFeaturesCallback {
    /** The value is the list of QueriedFeature found; the app reads it untyped (one of its classes answers both callbacks). */
    void run(Expected expected);
}
