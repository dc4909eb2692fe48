package app.locationsharing

import androidx.lifecycle.viewModelScope
import com.jaldevik.jcblivelink.data.api.dto.AssetLocationSharingLinkDto
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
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
        // Whether a link is revocable is judged against the clock when the list is mapped. A link
        // that expires while shown stays revocable until the next emission.
        links.map { link ->
            LocationSharingLinkState(link.id, link.url, format.format(link.created), format.format(link.expires), link.expires.isAfter(Instant.now()))
        }
    }

/** The instant a link made now for this time stops working (LocationSharingTime's asTimeStamp). */
fun LocationSharingTime.asTimeStamp(): Instant = Instant.now().plus(
    when (this) {
        // The duration is added to the clock read at each call. For example, DAYS_7 adds 7 × 24 =
        // 168 hours to now. The when must cover every value, so a new time fails to compile until
        // it is added here.
        LocationSharingTime.HOUR_1 -> Duration.ofHours(1)
        LocationSharingTime.HOURS_8 -> Duration.ofHours(8)
        LocationSharingTime.HOURS_24 -> Duration.ofHours(24)
        LocationSharingTime.DAYS_7 -> Duration.ofDays(7)
        LocationSharingTime.DAYS_30 -> Duration.ofDays(30)
    }
)
