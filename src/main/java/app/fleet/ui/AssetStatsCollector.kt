/*
 * Collects the location state of the fragment's FleetAssetViewModel into FleetAssetCollector with
 * variant 2. AssetStatusCollector feeds the asset flow to the same class with variant 1.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import kotlinx.coroutines.CoroutineScope

class AssetStatsCollector(private val fragment: FleetAssetFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as FleetAssetViewModel
        viewModel.locationState.collect(FleetAssetCollector(fragment, 2))
    }
}
