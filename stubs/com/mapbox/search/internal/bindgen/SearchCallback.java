// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.SearchCallback (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

public interface SearchCallback {
    void run(SearchResponse response);
}
