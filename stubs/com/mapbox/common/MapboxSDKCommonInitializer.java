// Stand-in for the Mapbox common SDK class com.mapbox.common.MapboxSDKCommonInitializer (not served here): only the members the app calls.
package com.mapbox.common;

/** Start-up initializer of the common SDK; the stand-in has nothing to set up. */
public final class MapboxSDKCommonInitializer {
}
