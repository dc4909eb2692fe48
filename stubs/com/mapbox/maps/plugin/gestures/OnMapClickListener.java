// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.gestures.OnMapClickListener (not served here): only the members the app calls.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.geojson.Point;

public interface OnMapClickListener {
    boolean onMapClick(Point point);
}
