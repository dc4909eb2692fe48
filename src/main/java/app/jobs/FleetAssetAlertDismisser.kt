/*
 * Refreshes the asset's alerts through the repository, then clears the view model's dismissing
 * flag.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel

internal class FleetAssetAlertDismisser(
    private val viewModel: FleetAssetAlertViewModel,
) {
    suspend fun dismiss() {
        val assetRepo = viewModel.assetRepo
        val assetId = viewModel.assetId
        assetRepo.refreshAssetAlerts(assetId)
        // Runs only after the refresh returns, so a thrown refresh leaves the flag true.
        viewModel.dismissing.value = false
    }
}
