// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.module.telemetry.MapTelemetryImpl (not served here): only the members the app calls.
package com.mapbox.maps.module.telemetry;

import com.mapbox.common.EventsServiceError;

public final class MapTelemetryImpl {
    public static void a(EventsServiceError error) {
    }

    public static void b(EventsServiceError error) {
    }

    public static void c(EventsServiceError error) {
    }
}
