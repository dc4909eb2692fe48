// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.renderer.RendererError (not served here): only the members the app calls.
package com.mapbox.maps.renderer;

public enum RendererError {
    NO_VALID_SURFACE, EGL_ERROR
}
