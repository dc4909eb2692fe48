// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.ResultAccuracy (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

public enum ResultAccuracy {
    POINT, ROOFTOP, PARCEL, INTERPOLATED, INTERSECTION, APPROXIMATE, STREET
}
