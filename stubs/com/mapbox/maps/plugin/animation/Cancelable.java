// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.animation.Cancelable (not served here): only the members the app calls.
package com.mapbox.maps.plugin.animation;

public interface Cancelable {
    void cancel();
}
