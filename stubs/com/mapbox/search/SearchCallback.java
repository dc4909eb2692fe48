// Stand-in for the Mapbox Search SDK class com.mapbox.search.SearchCallback (not served here): only the members the app calls.
package com.mapbox.search;

import com.mapbox.search.result.SearchResult;
import java.util.List;

/** Receives the outcome of one search request. */
public interface SearchCallback {
    void onResults(List<SearchResult> results, ResponseInfo responseInfo);

    void onError(Exception e);
}
