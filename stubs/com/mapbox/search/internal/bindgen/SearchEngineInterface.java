// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.SearchEngineInterface (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

public interface SearchEngineInterface {
    long reverseGeocoding(ReverseGeoOptions options, SearchCallback callback);
}
