// Stand-in for the Mapbox common SDK class com.mapbox.common.LifecycleState (not served here): only the members the app calls.
package com.mapbox.common;

public enum LifecycleState {
    UNKNOWN, CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
}
