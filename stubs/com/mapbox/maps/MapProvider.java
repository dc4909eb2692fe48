// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.MapProvider (not served here): only the members the app calls.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

public final class MapProvider {
    /** Result of a telemetry switch; nothing to do without telemetry. */
    public static void a(Expected<String, None> result) {
    }

    public static void c(Expected<String, None> result) {
    }
}
