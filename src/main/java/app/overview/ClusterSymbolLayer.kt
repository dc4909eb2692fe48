/*
 * Configures a cluster symbol layer with the named icon, the point_count value as Open Sans Bold
 * text at size 16, overlapping icons allowed, and a filter built from the count limits.
 */
package app.overview

import com.mapbox.maps.extension.style.expressions.dsl.generated.all
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl

internal class ClusterSymbolLayer(
    private val iconName: String,
    private val minPointCount: Long,
    private val maxPointCount: Long,
    private val minActionCount: Long
) : Function1<SymbolLayerDsl, kotlin.Unit> {
    override fun invoke(receiver: SymbolLayerDsl) {
        receiver.iconImage(iconName)
        receiver.textField(get("point_count"))
        receiver.textFont(listOf("Open Sans Bold"))
        receiver.textSize(16.0)
        receiver.textColor(-16777216)
        receiver.iconAllowOverlap(true)
        // all requires every condition from PointCountRangeFilter to hold before a feature is
        // drawn.
        receiver.filter(all(PointCountRangeFilter(minPointCount, maxPointCount, minActionCount)))
    }
}
