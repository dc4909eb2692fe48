/*
 * Collects the asset flow of the fragment's FleetAssetViewModel into FleetAssetCollector with
 * variant 1. The cast throws ClassCastException if the view model has another type.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import kotlinx.coroutines.CoroutineScope

class AssetStatusCollector(private val fragment: FleetAssetFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as FleetAssetViewModel
        viewModel.asset.collect(FleetAssetCollector(fragment, 1))
    }
}
