package app.jobs

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel

internal suspend fun FleetAssetViewModel.loadLiveLocation() {
    val page: Page? = locationSharingLinksRepo.fetchLinkPage(fleetId, 1)
    // A missing page counts as zero links, so the icon shows off.
    if ((page?.total ?: 0) > 0) {
        liveLocationOffIcon.l(R.drawable.ic_live_location_on)
    } else {
        liveLocationOffIcon.l(R.drawable.ic_live_location_off)
    }
}
