// Stand-in for the Mapbox common SDK class com.mapbox.common.EventsService (not served here): only the members the app calls.
package com.mapbox.common;

import java.util.HashMap;
import java.util.Map;

/** Telemetry events service: one per access token; events are kept in memory, never sent. */
public final class EventsService implements EventsServiceInterface {
    private static final Map<String, EventsService> SERVICES = new HashMap<>();
    public final EventsServerOptions options;
    public final java.util.List<String> events = new java.util.ArrayList<>();

    private EventsService(EventsServerOptions options) {
        this.options = options;
    }

    public static synchronized EventsService getOrCreate(EventsServerOptions options) {
        EventsService service = SERVICES.get(options.token);
        if (service == null) {
            service = new EventsService(options);
            SERVICES.put(options.token, service);
        }
        return service;
    }

    @Override
    public void sendEvent(String event, EventsServiceResponseCallback callback) {
        // The callback is never run here; the SDK's service reports each send through it.
        events.add(event);
    }
}
