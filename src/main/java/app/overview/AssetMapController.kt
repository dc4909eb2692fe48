/*
 * Shows assets on a Mapbox map as clustered symbol icons and routes taps on them. onMapReady keeps
 * the MapView and registers this object as the click listener. onStyleLoaded adds one GeoJSON
 * source, ten icon images and ten symbol layers, then fills the source. The public assets list is
 * read only when refreshAssetSource runs, so callers set assets first and then call
 * refreshAssetSource. A tap queries the asset layers near the touch point, then either fetches a
 * cluster's leaves or hands the tapped asset id to the pin handler.
 */
package app.overview

import android.content.Context
import android.graphics.BitmapFactory
import com.jaldevik.jcblivelink.data.entities.Asset
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.TransitionOptions
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import app.repository.UiLambdas
import pe.MapCallback

/**
 * assetIcons supplies the drawables for the five plain layers and actionIcons those for the five
 * action layers; pinClickHandler receives the asset id of a tapped pin.
 */
class AssetMapController(
    private val context: Context,
    private val assetIcons: AssetMapLayerIcons,
    private val actionIcons: AssetMapLayerIcons,
    private val pinClickHandler: OverviewPinHandler
) : MapCallback, OnMapClickListener {

    /**
     * Set by onMapReady; while it is null, refreshAssetSource and onMapClick do nothing.
     */
    private var mapView: MapView? = null

    val clickListener: (() -> Unit)? = null
    /**
     * Setting this redraws nothing by itself; the map picks it up only at the next
     * refreshAssetSource call.
     */
    var assets: List<Asset> = emptyList()

    companion object {
        private const val SOURCE_ID = "SOURCE_ID"
        private const val ASSET_LAYER_ID = "asset_layer_id"
        private const val ASSET_ICON_ID = "asset_icon_id"
        private const val ASSET_TINY_CLUSTER_LAYER_ID = "asset_tiny_cluster_layer_id"
        private const val ASSET_TINY_CLUSTER_ICON_ID = "asset_tiny_cluster_icon_id"
        private const val ASSET_SMALL_CLUSTER_LAYER_ID = "asset_small_cluster_layer_id"
        private const val ASSET_SMALL_CLUSTER_ICON_ID = "asset_small_cluster_icon_id"
        private const val ASSET_MEDIUM_CLUSTER_LAYER_ID = "asset_medium_cluster_layer_id"
        private const val ASSET_MEDIUM_CLUSTER_ICON_ID = "asset_medium_cluster_icon_id"
        private const val ASSET_LARGE_CLUSTER_LAYER_ID = "asset_large_cluster_layer_id"
        private const val ASSET_LARGE_CLUSTER_ICON_ID = "asset_large_cluster_icon_id"

        private const val ASSET_ACTION_LAYER_ID = "asset_action_layer_id"
        private const val ASSET_ACTION_ICON_ID = "asset_action_icon_id"
        private const val ASSET_ACTION_TINY_CLUSTER_LAYER_ID = "asset_action_tiny_cluster_layer_id"
        private const val ASSET_ACTION_TINY_CLUSTER_ICON_ID = "asset_action_tiny_cluster_icon_id"
        private const val ASSET_ACTION_SMALL_CLUSTER_LAYER_ID = "asset_action_small_cluster_layer_id"
        private const val ASSET_ACTION_SMALL_CLUSTER_ICON_ID = "asset_action_small_cluster_icon_id"
        private const val ASSET_ACTION_MEDIUM_CLUSTER_LAYER_ID = "asset_action_medium_cluster_layer_id"
        private const val ASSET_ACTION_MEDIUM_CLUSTER_ICON_ID = "asset_action_medium_cluster_icon_id"
        private const val ASSET_ACTION_LARGE_CLUSTER_LAYER_ID = "asset_action_large_cluster_layer_id"
        private const val ASSET_ACTION_LARGE_CLUSTER_ICON_ID = "asset_action_large_cluster_icon_id"

        // Every layer that onStyleLoaded adds must be listed here, since onMapClick queries only
        // these ids; a layer left out would never register taps.
        private val assetLayerIds = listOf(
            ASSET_LAYER_ID,
            ASSET_TINY_CLUSTER_LAYER_ID,
            ASSET_SMALL_CLUSTER_LAYER_ID,
            ASSET_MEDIUM_CLUSTER_LAYER_ID,
            ASSET_LARGE_CLUSTER_LAYER_ID,
            ASSET_ACTION_LAYER_ID,
            ASSET_ACTION_TINY_CLUSTER_LAYER_ID,
            ASSET_ACTION_SMALL_CLUSTER_LAYER_ID,
            ASSET_ACTION_MEDIUM_CLUSTER_LAYER_ID,
            ASSET_ACTION_LARGE_CLUSTER_LAYER_ID
        )
    }

    override fun onStyleLoaded(style: Style) {
        // Zero delay and duration with placement transitions off make icons change at once, with
        // no fade, when the source data is replaced.
        val transitionOptions: TransitionOptions = TransitionOptions.Builder()
            .delay(0L)
            .duration(0L)
            .enablePlacementTransitions(false)
            .build()
        style.setStyleTransition(transitionOptions)

        // The source must exist before the layers below, which all name SOURCE_ID, and before
        // refreshAssetSource, which looks it up by that id and returns early if it is absent.
        style.addSource(
            geoJsonSource(SOURCE_ID, ClusteredSourceBuilder(this@AssetMapController))
        )
        val resources = context.resources
        // Each drawable is decoded once per style load and registered under the icon id that the
        // matching layer refers to.
        style.addImage(ASSET_ICON_ID, BitmapFactory.decodeResource(resources, assetIcons.assetIcon))
        style.addImage(ASSET_TINY_CLUSTER_ICON_ID, BitmapFactory.decodeResource(resources, assetIcons.tinyClusterIcon))
        style.addImage(ASSET_SMALL_CLUSTER_ICON_ID, BitmapFactory.decodeResource(resources, assetIcons.smallClusterIcon))
        style.addImage(ASSET_MEDIUM_CLUSTER_ICON_ID, BitmapFactory.decodeResource(resources, assetIcons.mediumClusterIcon))
        style.addImage(ASSET_LARGE_CLUSTER_ICON_ID, BitmapFactory.decodeResource(resources, assetIcons.largeClusterIcon))

        style.addImage(ASSET_ACTION_ICON_ID, BitmapFactory.decodeResource(resources, actionIcons.assetIcon))
        style.addImage(ASSET_ACTION_TINY_CLUSTER_ICON_ID, BitmapFactory.decodeResource(resources, actionIcons.tinyClusterIcon))
        style.addImage(ASSET_ACTION_SMALL_CLUSTER_ICON_ID, BitmapFactory.decodeResource(resources, actionIcons.smallClusterIcon))
        style.addImage(ASSET_ACTION_MEDIUM_CLUSTER_ICON_ID, BitmapFactory.decodeResource(resources, actionIcons.mediumClusterIcon))
        style.addImage(ASSET_ACTION_LARGE_CLUSTER_ICON_ID, BitmapFactory.decodeResource(resources, actionIcons.largeClusterIcon))

        // Layers are added in list order, so each draws above those before it and the five action
        // layers sit over the five plain ones. The count bounds handed out are contiguous: a count
        // of 42 lies only in the 10..99 pair, and anything from 1000 up lies in the last pair,
        // capped at Long.MAX_VALUE.
        listOf(
            symbolLayer(ASSET_LAYER_ID, SOURCE_ID, UiLambdas.assetSymbolLayer),
            clusterLayer(ASSET_TINY_CLUSTER_LAYER_ID, ASSET_TINY_CLUSTER_ICON_ID, false, 0, 9),
            clusterLayer(ASSET_SMALL_CLUSTER_LAYER_ID, ASSET_SMALL_CLUSTER_ICON_ID, false, 10, 99),
            clusterLayer(ASSET_MEDIUM_CLUSTER_LAYER_ID, ASSET_MEDIUM_CLUSTER_ICON_ID, false, 100, 999),
            clusterLayer(ASSET_LARGE_CLUSTER_LAYER_ID, ASSET_LARGE_CLUSTER_ICON_ID, false, 1000, Long.MAX_VALUE),
            symbolLayer(ASSET_ACTION_LAYER_ID, SOURCE_ID, UiLambdas.assetActionSymbolLayer),
            clusterLayer(ASSET_ACTION_TINY_CLUSTER_LAYER_ID, ASSET_ACTION_TINY_CLUSTER_ICON_ID, true, 0, 9),
            clusterLayer(ASSET_ACTION_SMALL_CLUSTER_LAYER_ID, ASSET_ACTION_SMALL_CLUSTER_ICON_ID, true, 10, 99),
            clusterLayer(ASSET_ACTION_MEDIUM_CLUSTER_LAYER_ID, ASSET_ACTION_MEDIUM_CLUSTER_ICON_ID, true, 100, 999),
            clusterLayer(ASSET_ACTION_LARGE_CLUSTER_LAYER_ID, ASSET_ACTION_LARGE_CLUSTER_ICON_ID, true, 1000, Long.MAX_VALUE)
        ).forEach { style.addLayer(it) }

        // Fills the source now; this does nothing if onMapReady has not stored the MapView yet.
        refreshAssetSource()
    }

    override fun onMapReady(mapView: MapView, mapboxMap: MapboxMap) {
        this.mapView = mapView
        mapView.mapboxMap.addOnMapClickListener(this)
    }

    /**
     * Builds one cluster symbol layer on the shared source; isAction only picks the minimum action
     * count passed on, 1 for action layers and 0 otherwise, alongside the point-count bounds.
     */
    private fun clusterLayer(
        layerId: String,
        iconName: String,
        isAction: Boolean,
        minPointCount: Long,
        maxPointCount: Long
    ): SymbolLayer {
        val minActionCount: Long = if (isAction) 1L else 0L
        val contract = ClusterSymbolLayer(
            iconName = iconName,
            minPointCount = minPointCount,
            maxPointCount = maxPointCount,
            minActionCount = minActionCount
        )
        return symbolLayer(layerId, SOURCE_ID, contract)
    }

    /**
     * Turns each asset that has a location into a point feature carrying asset_id and
     * action_count. Assets whose location is null are left out, so an empty list, or one with no
     * located assets, gives an empty result.
     */
    fun buildAssetFeatures(): ArrayList<Feature> {
        val features = ArrayList<Feature>()
        assets.forEach { asset ->
            val location = asset.location

            val feature = location?.let {
                // A missing coordinate becomes 0.0: latitude null with longitude 12 places the
                // point at (12, 0).
                Feature.fromGeometry(
                    Point.fromLngLat(location.longitude?.toDouble() ?: 0.0, location.latitude?.toDouble() ?: 0.0)
                ).apply {
                    addStringProperty("asset_id", asset.id)
                    addNumberProperty("action_count", asset.totalAlertCount)
                }
            }
            if (feature != null) {
                features += feature
            }
        }
        return features
    }

    /**
     * Replaces the whole feature collection with one rebuilt from assets. It returns silently when
     * the MapView, its style or the source is not available yet, so a call before onStyleLoaded
     * has no effect.
     */
    fun refreshAssetSource() {
        val styledMapView = mapView ?: return
        val mapboxMap = styledMapView.mapboxMap
        val style = mapboxMap?.style ?: return
        val styledSource = style.getSourceAs<GeoJsonSource>(SOURCE_ID) ?: return

        styledSource.featureCollection(FeatureCollection.fromFeatures(buildAssetFeatures()))
    }

    /**
     * The rendered-feature query is asynchronous, so this returns before its callback runs. It
     * returns true even when no map view is set or nothing is hit, marking the click as handled.
     */
    override fun onMapClick(point: Point): Boolean {
        mapView?.let {
            val pixel = it.mapboxMap.pixelForCoordinate(point)
            // Query a small square around the tapped pixel.
            val offset = 10.0
            // With the 10-pixel offset the box is 20 by 20 pixels: a tap at pixel (100, 200)
            // queries from (90, 190) to (110, 210).
            val topLeft = ScreenCoordinate(pixel.x - offset, pixel.y - offset)
            val bottomRight = ScreenCoordinate(pixel.x + offset, pixel.y + offset)

            // Only the layers in assetLayerIds are searched. When several icons overlap the box,
            // only the first hit is used.
            it.mapboxMap.queryRenderedFeatures(
                RenderedQueryGeometry(ScreenBox(topLeft, bottomRight)),
                RenderedQueryOptions(assetLayerIds, null)
            ) { features ->
                val tapped = (features.value as List<*>?)?.firstOrNull()?.let { it as QueriedFeature }?.feature
                // A cluster carries no asset id: its leaves are fetched and the camera eased to them.
                if (tapped?.hasProperty("point_count") == true) {
                    it.mapboxMap.getGeoJsonClusterLeaves(SOURCE_ID, tapped, FeatureQueryCallback(0, it.mapboxMap, it, this))
                }
                // A miss leaves this null, so the pin handler is called only for a feature that
                // carries asset_id.
                val assetTapped = tapped?.getStringProperty("asset_id")
                assetTapped?.let(pinClickHandler::invoke)
            }
        }
        return true
    }
}
