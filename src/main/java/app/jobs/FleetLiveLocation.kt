/*
 * Switches the live location icon on when the first page of the asset's location sharing links
 * reports a positive total, and off when it reports none or comes back null.
 */
package app.jobs

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun FleetAssetViewModel.updateLiveLocation() {
    val page: Page<*>? = locationSharingLinksRepo.fetchLinkPage(assetId, 1)
    if ((page?.total ?: 0) > 0) {
        liveLocationOffIcon.value = R.drawable.ic_live_location_on
    } else {
        liveLocationOffIcon.value = R.drawable.ic_live_location_off
    }
}

/** The live location check, as the load continuation starts it. */
class FleetLiveLocation(private val viewModel: FleetAssetViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateLiveLocation()
}
