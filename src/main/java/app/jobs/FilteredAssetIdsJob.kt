/*
 * Loads the first page of the filtered fleet asset list by copying the view model's current filter
 * values into one repository call; the class exposes that call as a no-argument suspend function
 * for the pager.
 */
package app.jobs

import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel

suspend fun filteredAssetIdsJob(viewModel: FleetFilteredAssetListViewModel) =
    viewModel.assetRepo.getAssetsPage(
        page = 10,
        fleetFilterAlertsOption = viewModel.filterState.filterState.alertsFilter,
        telematicsOption = viewModel.filterState.filterState.telematicsFilter,
        filterByName = viewModel.filterState.filterState.depotFilter?.id,
        id = viewModel.filterState.fuelTypeFilter,
        id2 = viewModel.filterState.productGroupFilter,
        path = viewModel.filterState.oemFilter,
    )

/** The first page of the filtered list's pager. */
class FilteredAssetIdsJob(private val viewModel: FleetFilteredAssetListViewModel) : suspend () -> Page<String>? {
    // The element type is not checked at runtime, hence the suppression.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = filteredAssetIdsJob(viewModel) as Page<String>?
}
