// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.renderer.RendererSetupErrorListener (not served here): only the members the app calls.
package com.mapbox.maps.renderer;

public interface RendererSetupErrorListener {
    void onError(RendererError error);
}
