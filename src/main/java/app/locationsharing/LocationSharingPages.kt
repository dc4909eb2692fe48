package app.locationsharing

import androidx.lifecycle.viewModelScope
import com.jaldevik.jcblivelink.data.api.dto.AssetLocationSharingLinkDto
import com.jaldevik.jcblivelink.data.api.dto.CreateAssetShareLinkDto
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import paging.AssetPager

/** The asset's sharing links, five a page: the first page, then each page its predecessor links to. */
fun linksPager(viewModel: LocationSharingViewModel): AssetPager<AssetLocationSharingLinkDto> =
    AssetPager(
        // getFirstLinksPage / getNextLinksPage (ShareTimeFunctionRef / LinkActionFunctionRef do the same)
        { viewModel.linksRepository.fetchLinkPage(viewModel.assetId, 5) },
        { next -> viewModel.linksRepository.fetchLink(next) },
        viewModel.viewModelScope
    )

/** The loaded links as the list shows them; a link can be revoked until it expires. */
fun linkStates(pager: AssetPager<AssetLocationSharingLinkDto>): Flow<List<LocationSharingLinkState>> =
    pager.items.map { links ->
        val format = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault())
        links.map { link ->
            LocationSharingLinkState(link.id, link.url, format.format(link.created), format.format(link.expires), link.expires.isAfter(Instant.now()))
        }
    }

/**
 * Creates a link that expires after the chosen time; the new link's address is kept as the active
 * link and handed on (to be shared) when the sharing panel closes.
 */
fun createShareLink(viewModel: LocationSharingViewModel) {
    viewModel.sharingJob?.c(null)
    viewModel.sharingJob = com.bumptech.glide.d_2.a0(viewModel.viewModelScope, null, null, {
        viewModel.isSharing.value = true
        val time = viewModel.selectedTime.value as LocationSharingTime
        val expires = Instant.now().plus(
            when (time) {
                LocationSharingTime.HOUR_1 -> Duration.ofHours(1)
                LocationSharingTime.HOURS_8 -> Duration.ofHours(8)
                LocationSharingTime.HOURS_24 -> Duration.ofHours(24)
                LocationSharingTime.DAYS_7 -> Duration.ofDays(7)
                LocationSharingTime.DAYS_30 -> Duration.ofDays(30)
            }
        )
        viewModel.activeLinkId = viewModel.linksRepository.createShareLink(viewModel.assetId, CreateAssetShareLinkDto(expires.toString()))
        viewModel.isSharing.value = false
        viewModel.paginator.refresh()
        viewModel.onSharingChanged(false)
    }, 3)
}
