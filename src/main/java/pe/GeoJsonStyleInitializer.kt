package pe

import com.mapbox.maps.extension.style.StyleExtensionImpl
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import functions.CaseCallback
import kotlin.jvm.internal.Lambda

/**
 * Arity is 1. The single argument must be a StyleExtensionImpl.Builder, or the cast throws
 * ClassCastException.
 */
object GeoJsonStyleInitializer : Lambda<Any>(1), CaseCallback {
    /**
     * Adds the "banana" GeoJSON source to the style being built.
     */
    override fun invoke(p1: Any?): Any {
        (p1 as StyleExtensionImpl.Builder).addSource(geoJsonSource("banana"))
        // invoke must return Any, so Unit is returned explicitly.
        return Unit
    }
}
