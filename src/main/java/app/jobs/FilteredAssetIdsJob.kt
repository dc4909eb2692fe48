package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel

/**
 * Requests pages of ten assets, combining the status, telematics and depot filters with the fuel
 * type, product group and maintenance filters.
 */
suspend fun filteredAssetIdsJob(viewModel: FleetFilteredAssetListViewModel) =
    viewModel.assetRepo.getAssetsPage(
        perPage = 10,
        status = viewModel.filterState.filterState.alertsFilter,
        telematics = viewModel.filterState.filterState.telematicsFilter,
        depotId = viewModel.filterState.filterState.depotFilter?.id,
        fuelTypeFilter = viewModel.filterState.fuelTypeFilter,
        productGroupFilter = viewModel.filterState.productGroupFilter,
        oemFilter = viewModel.filterState.oemFilter,
    )
