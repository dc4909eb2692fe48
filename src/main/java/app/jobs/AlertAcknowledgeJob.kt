/*
 * Returns the repository's getAsset result for the view model's assetId and the given assetId.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel

suspend fun alertAcknowledgeJob(viewmodel: FleetAssetAlertViewModel, assetId: String) =
    viewmodel.assetRepository.getAsset(viewmodel.assetId, assetId)
