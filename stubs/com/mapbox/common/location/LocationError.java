// Stand-in for the Mapbox common SDK class com.mapbox.common.location.LocationError (not served here): only the members the app calls.
package com.mapbox.common.location;

public final class LocationError {
    public final String message;

    public LocationError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
