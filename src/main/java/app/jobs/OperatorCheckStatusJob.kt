/*
 * Sets the live location icon to the status of the asset's latest operator check, or null when
 * there is none.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel

suspend fun operatorCheckStatusJob(viewModel: FleetAssetViewModel) {
    viewModel._liveLocationIcon.value =
        viewModel.operatorChecksRepo.getLatestCheck(viewModel.assetId)?.status
}
