package pe

import com.mapbox.maps.extension.style.StyleExtensionImpl
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import kotlin.jvm.internal.Lambda

/**
 * Arity is 1. The single argument must be a StyleExtensionImpl.Builder, or the cast throws
 * ClassCastException.
 */
object GeoJsonStyleInitializer : Lambda<Unit>(1), (StyleExtensionImpl.Builder) -> Unit {
    /**
     * Adds the "banana" GeoJSON source to the style being built.
     */
    override fun invoke(p1: StyleExtensionImpl.Builder) {
        p1.addSource(geoJsonSource("banana"))
    }
}
