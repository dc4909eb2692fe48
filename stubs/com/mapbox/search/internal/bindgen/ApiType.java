// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.ApiType (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

public enum ApiType {
    GEOCODING, SBS, AUTOFILL
}
