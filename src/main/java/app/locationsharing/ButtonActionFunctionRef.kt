package app.locationsharing

import androidx.lifecycle.viewModelScope
import com.jaldevik.jcblivelink.data.api.dto.CreateAssetShareLinkDto
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel
import com.jaldevik.jcblivelink.util.`AnalyticsLogger$AnalyticsEvent` as AnalyticsEvent

internal class ButtonActionFunctionRef(private val kind: Int, private val receiver: LocationSharingViewModel ) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            // createLink
            0 -> {
                // Clears the previous error and result before starting, so stale state is not
                // shown during the new request.
                // (The view model's isRevoking is the sheet's error flag and isSharing its loading
                // flag: sharingState reads them as such.)
                receiver.isRevoking.value = false
                receiver.isSharing.value = true
                receiver.linkActions.tryEmit(LocationSharingCreatedLink(null, null))
                // Cancels any in-flight create so two requests for one tap sequence never both
                // write createdLink.
                receiver.sharingJob?.c(null)
                receiver.analytics.logEvent(AnalyticsEvent.SHARE_LOCATION_CREATE)
                receiver.sharingJob = com.bumptech.glide.d_2.a0(receiver.viewModelScope, null, null, {
                    // Expiry comes from the selected time at launch, turned into a timestamp
                    // string for the DTO.
                    val expiry = (receiver.selectedTime.value as LocationSharingTime).asTimeStamp().toString()
                    receiver.activeLinkId = receiver.linksRepository.createShareLink(receiver.assetId, CreateAssetShareLinkDto(expiry))
                    // A null result is treated as failure; on success loading is left set and the
                    // list is reset to reload from page one.
                    if (receiver.activeLinkId == null) {
                        receiver.isRevoking.value = true
                        receiver.isSharing.value = false
                    } else {
                        receiver.visibility.tryEmit(false)
                        receiver.paginator.refresh()
                    }
                    // the selection falls back to the default after each attempt
                    receiver.selectedTime.value = LocationSharingTime.HOURS_24
                }, 3)
            }
            // onLoadMore
            else -> receiver.paginator.loadNext()
        }
    }
}
