/*
 * Reports a chosen search result by passing its asset's id to the callback.
 */
package app.geofence

import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup

class SearchResultKind(
    private val index: Int,
    private val callback: (String) -> Unit,
    private val asset: AssetWithProductGroup,
) {
    fun invoke() {
        callback(asset.asset.id)
    }
}
