/*
 * Draws geofence polygons on a Mapbox map. onMapReady creates the three annotation managers and
 * then calls redrawAnnotations. redrawAnnotations clears all of them and draws the geofences as
 * one filled polygon annotation, one outline polyline per geofence and one circle per vertex.
 * Callers set geofences and then call redrawAnnotations. Calling it before onMapReady throws,
 * because the lateinit managers are not yet set.
 */
package app.geofence

import com.jaldevik.jcblivelink.data.models.GeofencePolygon
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import pe.MapCallback

/**
 * Overlays one or more geofence polygons (and their vertex markers) on a Mapbox [MapView]:
 * - polygons are filled with a translucent red and outlined with a red polyline;
 * - vertex markers are white circles with a red stroke;
 * - the red colour is `#E2001A`.
 */
class GeofencePolygonOverlay : MapCallback {
    /**
     * Setting this list alone does not change the map; redrawAnnotations must be called
     * afterwards.
     */
    var geofences: List<GeofencePolygon> = emptyList()

    lateinit var polygonAnnotationManager: PolygonAnnotationManager

    lateinit var polylineAnnotationManager: PolylineAnnotationManager

    lateinit var circleAnnotationManager: CircleAnnotationManager

    override fun onMapReady(mapView: MapView, mapboxMap: MapboxMap) {
        polygonAnnotationManager = mapView.annotations.createPolygonAnnotationManager()
        polylineAnnotationManager = mapView.annotations.createPolylineAnnotationManager()
        circleAnnotationManager = mapView.annotations.createCircleAnnotationManager()
        redrawAnnotations()
    }

    override fun onStyleLoaded(style: Style) = Unit

    fun redrawAnnotations() {
        // Clearing first keeps repeated redraws from stacking duplicate annotations. With an empty
        // list, the map is left with no annotations at all.
        polygonAnnotationManager.deleteAll()
        polylineAnnotationManager.deleteAll()
        circleAnnotationManager.deleteAll()

        if (geofences.isEmpty()) return

        // Mapbox points take longitude first, so each latitude/longitude pair is reordered into
        // (lng, lat).
        val polygonPoints: List<List<Point>> = geofences.map { geofence ->
            geofence.points.map { latLng -> Point.fromLngLat(latLng.longitude, latLng.latitude) }
        }

        // A single annotation receives every geofence, with each geofence's points passed as one
        // ring of the points list.
        polygonAnnotationManager.create(
            PolygonAnnotationOptions()
                .withFillColor("#E2001A")
                .withFillOpacity(0.2)
                .withPoints(polygonPoints),
        )

        // Each ring gets its own 2-pixel outline, drawn in the same red as the fill.
        polygonPoints.forEach { ring ->
            polylineAnnotationManager.create(
                PolylineAnnotationOptions()
                    .withLineColor("#E2001A")
                    .withLineWidth(2.0)
                    .withPoints(ring),
            )
        }

        // flatten merges all the rings, so a geofence with 4 points and one with 3 points give 7
        // circles. A point that appears twice gets two circles.
        polygonPoints.flatten().forEach { point ->
            circleAnnotationManager.create(
                CircleAnnotationOptions()
                    .withCircleColor("#FFF")
                    .withCircleStrokeColor("#E2001A")
                    .withCircleStrokeWidth(2.0)
                    .withCircleRadius(2.0)
                    .withPoint(point),
            )
        }
    }
}
