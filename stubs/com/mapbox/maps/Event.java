// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.Event (not served here): only the members the app calls.
package com.mapbox.maps;

import com.mapbox.bindgen.Value;

/** A map event by name ("map-loaded", "map-idle", "style-loaded", "camera-changed"). */
public final class Event {
    private final String type;
    private final Value data;

    public Event(String type, Value data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Value getData() {
        return data;
    }
}
