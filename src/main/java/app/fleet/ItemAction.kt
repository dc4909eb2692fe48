/*
 * A shared callback that accepts an asset item and does nothing.
 */
package app.fleet

import app.fleet.model.FleetListAssetItem

object ItemAction : (FleetListAssetItem) -> Unit {

    override fun invoke(it: FleetListAssetItem) {}

}
