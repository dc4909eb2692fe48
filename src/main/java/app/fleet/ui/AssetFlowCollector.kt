/*
 * Collects the fragment view model's location-sharing links with a MapStyleUpdateLambda2. Because
 * it uses collectLatest, a handler run that has not finished is cancelled as soon as a newer value
 * arrives.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AssetFlowCollector(private val fragment: FleetAssetFragment) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.locationSharingLinks.collectLatest(
            MapStyleUpdateLambda2(fragment, null) as suspend (Any?) -> Unit
        )
    }
}
