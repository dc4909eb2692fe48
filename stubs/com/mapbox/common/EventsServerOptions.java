// Stand-in for the Mapbox common SDK class com.mapbox.common.EventsServerOptions (not served here): only the members the app calls.
package com.mapbox.common;

public final class EventsServerOptions {
    public final String token;
    public final String userAgentFragment;
    public final String deferredDeliveryServiceOptions;

    public EventsServerOptions(String token, String userAgentFragment, String deferredDeliveryServiceOptions) {
        this.token = token;
        this.userAgentFragment = userAgentFragment;
        this.deferredDeliveryServiceOptions = deferredDeliveryServiceOptions;
    }
}
