// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.SearchResponse (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

import com.mapbox.bindgen.Expected;
import java.util.List;

public final class SearchResponse {
    private final RequestOptions request;
    private final Expected<Error, List<SearchResult>> results;
    private final String responseUUID;

    public SearchResponse(RequestOptions request, Expected<Error, List<SearchResult>> results, String responseUUID) {
        this.request = request;
        this.results = results;
        this.responseUUID = responseUUID;
    }

    public RequestOptions getRequest() {
        return request;
    }

    public Expected<Error, List<SearchResult>> getResults() {
        return results;
    }

    public String getResponseUUID() {
        return responseUUID;
    }
}
