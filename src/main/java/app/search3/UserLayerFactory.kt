/*
 * Function object that builds a user records layer by passing the name and priority straight to
 * SearchEngine.createUserLayer.
 */
package app.search3

import com.mapbox.search.internal.bindgen.SearchEngine
import com.mapbox.search.internal.bindgen.UserRecordsLayer

class UserLayerFactory : (String, Int) -> UserRecordsLayer {
    override fun invoke(layerName: String, priority: Int): UserRecordsLayer {
        return SearchEngine.createUserLayer(layerName, priority)
    }
}
