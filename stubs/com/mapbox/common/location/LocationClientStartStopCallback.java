// Stand-in for the Mapbox common SDK class com.mapbox.common.location.LocationClientStartStopCallback (not served here): only the members the app calls.
package com.mapbox.common.location;

public interface LocationClientStartStopCallback {
    void run(LocationError error);
}
