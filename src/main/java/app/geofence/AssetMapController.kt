/*
 * Draws assets as icon markers on a Mapbox map and forwards taps on them. onMapReady keeps the
 * MapView and registers the click listener, and onStyleLoaded builds the GeoJSON source, icon
 * image and symbol layer from the current assets. updateAssets swaps the list and rewrites that
 * source. onMapClick queries the layer around the tap and hands the hits to an AssetClickCallback.
 * The source, image and layer id strings link these steps and must match.
 */
package app.geofence

import android.content.Context
import android.graphics.BitmapFactory
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.TransitionOptions
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import pe.MapCallback

class AssetMapController(
    private val context: Context,
    val callback: AssetClickHandler?
) : MapCallback, OnMapClickListener {

    /**
     * Null until onMapReady, so updateAssets and onMapClick do nothing before then.
     */
    @JvmField var mapView: MapView? = null
    private val assetIconRes = R.drawable.map_asset
    /**
     * Read only when onStyleLoaded builds the layer, so later changes do not reach that layer
     * here.
     */
    @JvmField var visible = true
    /**
     * Kept so that onStyleLoaded can build markers from a list given to updateAssets before the
     * style loaded.
     */
    var assets: List<Asset> = emptyList()

    override fun onMapReady(mapView: MapView, mapboxMap: MapboxMap) {
        this.mapView = mapView
        mapView.getMapboxMap().addOnMapClickListener(this)
    }

    override fun onStyleLoaded(style: Style) {
        // Zero delay and zero duration make source updates appear at once.
        val options = TransitionOptions.Builder()
            .delay(0L)
            .duration(0L)
            .enablePlacementTransitions(false)
            .build()

        style.setStyleTransition(options)

        style.addSource(
            geoJsonSource("SOURCE_ID") {
                featureCollection(FeatureCollection.fromFeatures(buildAssetFeatures()))
            }
        )

        val bitmap = BitmapFactory.decodeResource(context.resources, assetIconRes)
        // Registered under the id that the layer's iconImage names.
        style.addImage("asset_icon_id", bitmap)
        val layerId = "asset_layer_id"
        val layer = symbolLayer(layerId, "SOURCE_ID") {
            iconImage("asset_icon_id")
        }
        layer.visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
        style.addLayer(layer)
    }

    fun buildAssetFeatures(): ArrayList<Feature> {
        // Assets with no location are dropped. A missing longitude or latitude on its own becomes
        // 0.0, which places the marker at that coordinate.
        return assets.mapNotNull { asset ->
            asset.location?.let { loc ->
                Feature.fromGeometry(
                    Point.fromLngLat(
                        loc.longitude ?: 0.0,
                        loc.latitude ?: 0.0
                    )
                ).apply {
                    addStringProperty("asset_id", asset.id)
                }
            }
        }.toCollection(arrayListOf())
    }

    fun updateAssets(assets: List<Asset>) {

        this.assets = assets

        // Without a loaded style only the list is stored, and onStyleLoaded later builds the
        // source from it.
        mapView?.getMapboxMap()?.getStyle()?.let { style ->
            val source = style.getSourceAs<GeoJsonSource>("SOURCE_ID")
            source?.featureCollection(FeatureCollection.fromFeatures(buildAssetFeatures()))
        }
    }

    override fun onMapClick(point: Point): Boolean {
        val callback = AssetClickCallback(this)
        mapView?.let { mapView ->
            mapView.getMapboxMap().pixelForCoordinate(point).let { screenCoordinate ->
                // Query a small box around the tapped point so near misses still hit an asset
                val padding = 10.0
                // A tap at (100, 200) queries the box from (90, 190) to (110, 210).
                val screenBox = ScreenBox(
                    ScreenCoordinate(
                        screenCoordinate.x - padding, screenCoordinate.y - padding
                    ), ScreenCoordinate(
                        screenCoordinate.x + padding, screenCoordinate.y + padding
                    )
                )

                // Results arrive asynchronously in the callback created above.
                mapView.getMapboxMap().queryRenderedFeatures(
                    RenderedQueryGeometry(screenBox),
                    RenderedQueryOptions(listOf("asset_layer_id"), null),
                    callback
                )
            }
        }
        // Returning false leaves the click unconsumed for other listeners.
        return false
    }
}
