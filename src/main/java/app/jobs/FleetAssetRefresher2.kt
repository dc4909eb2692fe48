/*
 * Refreshes the current asset's alerts through the view model's repository and returns the
 * repository's result unchanged.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel

internal class FleetAssetRefresher2(
    private val viewModel: FleetAssetViewModel,
) {
    suspend fun refresh(): Any? {
        val assetRepo = viewModel.assetRepo
        val assetId = viewModel.assetId
        return assetRepo.refreshAssetAlerts(assetId)
    }
}
