// Stand-in for the Mapbox common SDK class com.mapbox.common.MovementModeObserver (not served here): only the members the app calls.
package com.mapbox.common;

public interface MovementModeObserver {
}
