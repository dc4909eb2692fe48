/*
 * Hands product-group refresh for a list filter to productGroupRepo.refreshIfExpired and returns
 * its result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import paging.AssetListFilter

internal suspend fun FleetAssetListViewModel.refreshProductGroups(filter: AssetListFilter) = productGroupRepo.refreshIfExpired(filter)
