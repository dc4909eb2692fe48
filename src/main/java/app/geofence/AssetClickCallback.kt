package app.geofence

import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback

/**
 * Reads the asset id of the first pin found under a tap and tells the controller's click
 * handler; a tap on no pin tells nothing.
 */
class AssetClickCallback(private val controller: AssetMapController) : QueryFeaturesCallback {
    override fun run(expected: Expected<*, *>) {
        // Only the first feature counts. An error result, which has no value, or an empty list
        // returns without calling back.
        val feature = (expected.value as List<*>?)?.firstOrNull() as QueriedFeature? ?: return
        val assetId = feature.feature.getStringProperty("asset_id") ?: return
        // When no handler is set, the tap is ignored.
        controller.callback?.invoke(assetId)
    }
}
