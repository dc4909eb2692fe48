/*
 * Refreshes alerts for the given asset list filter through the view model's repository and returns
 * that call's result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
import paging.AssetListFilter

suspend fun filteredAssetListJob(
    viewModel: FleetFilteredAssetListViewModel, filter: AssetListFilter
) = viewModel.assetRepo.refreshAlerts(filter)
