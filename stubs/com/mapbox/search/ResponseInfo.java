// Stand-in for the Mapbox Search SDK class com.mapbox.search.ResponseInfo (not served here): only the members the app calls.
package com.mapbox.search;

/** Details of the request a response answers. */
public final class ResponseInfo {
    public final Object requestOptions;

    public ResponseInfo(Object requestOptions) {
        this.requestOptions = requestOptions;
    }
}
