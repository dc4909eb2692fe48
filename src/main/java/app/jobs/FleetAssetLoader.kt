/*
 * Refreshes telemetry for the view model's assetId through the asset repository.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel

class FleetAssetLoader(private val viewModel: FleetAssetViewModel) {
    suspend operator fun invoke() = viewModel.assetRepo.refreshAssetTelemetry(viewModel.assetId)
}
