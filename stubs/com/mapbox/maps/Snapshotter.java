// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.Snapshotter (not served here): only the members the app calls.
package com.mapbox.maps;

import java.lang.ref.WeakReference;

public final class Snapshotter {
    /** Style event for a snapshotter held weakly; no snapshots are taken here. */
    public static void b(WeakReference snapshotter, Event event) {
    }
}
