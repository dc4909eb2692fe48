// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.renderer.MapboxRenderer (not served here): only the members the app calls.
package com.mapbox.maps.renderer;

import com.mapbox.maps.MapView;

public final class MapboxRenderer {
    /** Hands a snapshot to its listener; nothing is drawn here, so there is none. */
    public static void a(MapView.OnSnapshotReady listener, MapboxRenderer renderer) {
    }
}
