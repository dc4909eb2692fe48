/*
 * Puts the asset on the map once: it waits for the first non-null asset, passes it to
 * assetMapLayer as a one-element list, and moves to it only when no cameraState is stored.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetMapFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetMapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class FleetAssetMapLoader(
    private val fragment: FleetAssetMapFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.viewModel as FleetAssetMapViewModel
        // first() suspends until a non-null asset arrives and then stops collecting, so later
        // asset changes are not applied here.
        val asset = vm.asset.filterNotNull().first()

        val layer = fragment.assetMapLayer

        layer.updateAssets(listOf(asset as Asset))

        val vm2 = fragment.viewModel as FleetAssetMapViewModel
        if (vm2.cameraState == null) {
            fragment.moveToAssetLocation(false)
        }
    }
}
