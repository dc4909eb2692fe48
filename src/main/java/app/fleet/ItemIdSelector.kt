/*
 * Ignores the index and returns the item's asset id, so items with the same asset give the same
 * result.
 */
package app.fleet

import app.fleet.model.FleetListAssetItem

object ItemIdSelector : (Int, FleetListAssetItem) -> Any {

    override fun invoke(index: Int, item: FleetListAssetItem) = item.asset.id

}
