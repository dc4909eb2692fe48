// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.EngineOptions (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

public final class EngineOptions {
    public final String accessToken;
    public final String endpoint;
    public final ApiType apiType;
    public final String userAgent;
    public final String eventsUrl;

    public EngineOptions(String accessToken, String endpoint, ApiType apiType, String userAgent, String eventsUrl) {
        this.accessToken = accessToken;
        this.endpoint = endpoint;
        this.apiType = apiType;
        this.userAgent = userAgent;
        this.eventsUrl = eventsUrl;
    }
}
