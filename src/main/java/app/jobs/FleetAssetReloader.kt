/*
 * Calls the asset repository's refreshWhat3Words for the view model's assetId.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel

class FleetAssetReloader(private val viewModel: FleetAssetViewModel) {
    suspend operator fun invoke() = viewModel.assetRepo.refreshWhat3Words(viewModel.assetId)
}
