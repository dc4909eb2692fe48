// Stand-in for the Mapbox Search SDK class com.mapbox.search.SearchEngine (not served here): only the members the app calls.
// No Mapbox service is reachable here, so every reverse geocoding request answers with no results.
package com.mapbox.search;

import java.util.Collections;

/** Runs search requests against one Mapbox search API. */
public final class SearchEngine {
    public final ApiType apiType;
    public final SearchEngineSettings settings;

    private SearchEngine(ApiType apiType, SearchEngineSettings settings) {
        this.apiType = apiType;
        this.settings = settings;
    }

    public static SearchEngine createSearchEngine(ApiType apiType, SearchEngineSettings settings) {
        return new SearchEngine(apiType, settings);
    }

    /** Answers the callback before returning. */
    public void search(ReverseGeoOptions options, SearchCallback callback) {
        callback.onResults(Collections.emptyList(), new ResponseInfo(options));
    }
}
