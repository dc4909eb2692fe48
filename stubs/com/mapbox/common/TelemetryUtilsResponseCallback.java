// Stand-in for the Mapbox common SDK class com.mapbox.common.TelemetryUtilsResponseCallback (not served here): only the members the app calls.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

public interface TelemetryUtilsResponseCallback {
    void run(Expected<String, None> result);
}
