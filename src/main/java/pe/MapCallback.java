/*
 * Lets code receive the map once it is ready and again each time a style finishes loading.
 */
package pe;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

public interface MapCallback {
    void onMapReady(MapView mapView, MapboxMap mapboxMap);

    void onStyleLoaded(Style style);
}
