/*
 * Sets reportType to the stored asset's fleetId, or to null when no asset matches the id.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel

suspend fun maintenanceAssetJob(viewModel: MaintenanceReportsViewModel, assetId: String) {
    viewModel.reportType = viewModel.assetRepo.assetDao.getAssetById(assetId)?.fleetId
}
