// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener (not served here): only the members the app calls.
package com.mapbox.maps.plugin.locationcomponent;

import com.mapbox.geojson.Point;

public interface OnIndicatorPositionChangedListener {
    void onIndicatorPositionChanged(Point point);
}
