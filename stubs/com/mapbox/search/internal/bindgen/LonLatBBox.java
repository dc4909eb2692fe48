// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.LonLatBBox (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

import com.mapbox.geojson.Point;

public final class LonLatBBox {
    private final Point min;
    private final Point max;

    public LonLatBBox(Point min, Point max) {
        this.min = min;
        this.max = max;
    }

    public Point getMin() {
        return min;
    }

    public Point getMax() {
        return max;
    }
}
