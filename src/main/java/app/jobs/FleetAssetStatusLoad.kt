/*
 * Fetches the OEMs for a list filter from the OEM repository and returns its result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import paging.AssetListFilter

internal suspend fun FleetAssetListViewModel.loadOems(filter: AssetListFilter) = oemRepo.fetchOems(filter)
