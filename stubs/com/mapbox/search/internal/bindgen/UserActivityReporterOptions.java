// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.UserActivityReporterOptions (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

public final class UserActivityReporterOptions {
    public final String accessToken;
    public final String userAgent;
    public final String eventsUrl;

    public UserActivityReporterOptions(String accessToken, String userAgent, String eventsUrl) {
        this.accessToken = accessToken;
        this.userAgent = userAgent;
        this.eventsUrl = eventsUrl;
    }
}
