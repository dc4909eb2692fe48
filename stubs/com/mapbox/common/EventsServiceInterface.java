// Stand-in for the Mapbox common SDK class com.mapbox.common.EventsServiceInterface (not served here): only the members the app calls.
package com.mapbox.common;

public interface EventsServiceInterface {
    void sendEvent(String event, EventsServiceResponseCallback callback);
}
