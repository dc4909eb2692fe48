// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager (not served here): only the members the app calls.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl;

public final class PolylineAnnotationManager extends AnnotationManagerImpl {
}
