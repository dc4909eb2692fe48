// Stand-in for the Mapbox common SDK class com.mapbox.common.EventsServiceError (not served here): only the members the app calls.
package com.mapbox.common;

public final class EventsServiceError {
    public final String message;

    public EventsServiceError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
