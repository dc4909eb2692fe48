// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.LocationProvider (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

import com.mapbox.geojson.Point;

public interface LocationProvider {
    Point getLocation();

    LonLatBBox getViewport();
}
