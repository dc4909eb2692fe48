package app.fleet.ui

import app.device.BindingUtils
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel

class AssetFlowCollector(private val fragment: FleetAssetFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel as FleetAssetViewModel
        // collectLatest cancels the running handler when a new link list arrives, so only the
        // newest list finishes.
        BindingUtils.collectLatest(
            viewModel.locationSharingLinks,
            MapStyleUpdateLambda2(fragment)
        )
    }
}
