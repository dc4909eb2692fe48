/*
 * Configures a GeoJSON source builder that loads the asset features from the controller and groups
 * nearby points into clusters. Each cluster also gets a running total of its features' action
 * counts.
 */
package app.overview

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

/**
 * Builder for the clustered feature source
 *
 */
internal class ClusteredSourceBuilder(
    private val features: AssetMapController
) : Function1<GeoJsonSource.Builder, Unit> {

    override fun invoke(invoke: GeoJsonSource.Builder) {
        invoke.featureCollection(
            FeatureCollection.fromFeatures(
                features.buildAssetFeatures(),
            )
        )
        invoke.cluster(true)
        // Features within 45 screen pixels of each other are merged into one cluster.
        invoke.clusterRadius(45)
        // A tolerance of 0.0 turns off geometry simplification, so point positions are kept as
        // given.
        invoke.tolerance(0.0)
        // The "+" reducer adds up action_count across a cluster's features; for example, features
        // with counts 2 and 3 give cumulative_action_count 5.
        invoke.clusterProperty(
            "cumulative_action_count",
            literal("+"),
            get("action_count"),
        )
    }
}
