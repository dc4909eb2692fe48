// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener (not served here): only the members the app calls.
package com.mapbox.maps.plugin.locationcomponent;

public interface OnIndicatorBearingChangedListener {
    void onIndicatorBearingChanged(double bearing);
}
