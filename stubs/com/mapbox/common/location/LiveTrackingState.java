// Stand-in for the Mapbox common SDK class com.mapbox.common.location.LiveTrackingState (not served here): only the members the app calls.
package com.mapbox.common.location;

public enum LiveTrackingState {
    STARTING, STARTED, STOPPING, STOPPED
}
