// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener (not served here): only the members the app calls.
package com.mapbox.maps.plugin.delegates.listeners;

import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData;

public interface OnMapLoadedListener {
    void onMapLoaded(MapLoadedEventData eventData);
}
