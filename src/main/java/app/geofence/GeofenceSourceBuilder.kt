/*
 * Given a GeoJsonSource builder, sets its feature collection from features rebuilt by the
 * AssetMapController on each call. Any other argument makes the cast throw.
 */
package app.geofence

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class GeofenceSourceBuilder(val featureSource: AssetMapController) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as GeoJsonSource.Builder).featureCollection(FeatureCollection.fromFeatures(featureSource.buildAssetFeatures()))
    }
}
