// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.Observer (not served here): only the members the app calls.
package com.mapbox.maps;

public interface Observer {
    void notify(Event event);
}
