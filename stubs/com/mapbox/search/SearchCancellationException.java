// Stand-in for the Mapbox Search SDK class com.mapbox.search.SearchCancellationException (not served here): only the members the app calls.
package com.mapbox.search;

/** A search request that was cancelled; the message is the cancellation reason. */
public class SearchCancellationException extends RuntimeException {
    public SearchCancellationException(String reason) {
        super(reason);
    }
}
