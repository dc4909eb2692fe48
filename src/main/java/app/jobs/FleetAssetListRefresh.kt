/*
 * Fetches the fuel types for a list filter from the fuel type repository and returns its result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import paging.AssetListFilter

internal suspend fun FleetAssetListViewModel.loadFuelTypes(filter: AssetListFilter) = fuelTypeRepo.fetchFuelTypes(filter)
