/*
 * Refreshes asset alerts for a list filter through the asset repository and returns its result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import paging.AssetListFilter

internal suspend fun FleetAssetListViewModel.fetchAssetAlerts(filter: AssetListFilter) = assetRepo.refreshAlerts(filter)
