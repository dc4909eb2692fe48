/*
 * Handles map query results, with kind choosing the case. Kind 0 takes a feature-extension result,
 * fits the camera around its point geometries using padding from the map view, eases there over
 * 800 ms and then calls the controller's click listener. Any other kind passes the result to
 * AnnotationManagerImpl.a.
 */
package app.overview

import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.FeatureExtensionValue
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueryFeatureExtensionCallback
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import java.util.concurrent.CountDownLatch
import maputil.mapPadding as computeEdgeInsets

internal class FeatureQueryCallback(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?
) : QueryFeatureExtensionCallback, QueryFeaturesCallback {
    override fun run(expected: Expected<*, *>) {
        when (kind) {
            // Kind 0 needs primary, secondary and tertiary to be the MapboxMap, MapView and
            // AssetMapController, or a cast throws.
            0 -> {
                val map = primary as MapboxMap
                val view = secondary as MapView
                val assetMapController = tertiary as AssetMapController
                // A null value or a null feature collection returns early, so neither the camera
                // nor the click listener is touched.
                val value = (expected.value as FeatureExtensionValue?) ?: return
                val features = value.featureCollection ?: return
                // Each feature needs a Point geometry, or the cast throws.
                val points = features.map { it.geometry() as Point }
                val padding = computeEdgeInsets(view)
                val options = map.cameraForCoordinates(points, padding)
                map.easeTo(
                    options,
                    MapAnimationOptions.Builder().duration(800L).build()
                )
                assetMapController.clickListener?.invoke()
            }
            else -> {
                val manager = primary as AnnotationManagerImpl
                val doneSignal = secondary as CountDownLatch
                val initialResult = tertiary as kotlin.jvm.internal.w_2
                AnnotationManagerImpl.a(manager, doneSignal, initialResult, expected)
            }
        }
    }
}
