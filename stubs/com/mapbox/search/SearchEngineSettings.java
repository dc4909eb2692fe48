// Stand-in for the Mapbox Search SDK class com.mapbox.search.SearchEngineSettings (not served here): only the members the app calls.
package com.mapbox.search;

/** Settings of a search engine: the access token it signs requests with. */
public final class SearchEngineSettings {
    public final String accessToken;

    public SearchEngineSettings(String accessToken) {
        this.accessToken = accessToken;
    }
}
