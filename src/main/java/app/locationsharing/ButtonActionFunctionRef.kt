package app.locationsharing

import androidx.lifecycle.viewModelScope
import com.jaldevik.jcblivelink.data.api.dto.CreateAssetShareLinkDto
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel
import com.jaldevik.jcblivelink.util.AnalyticsLogger.AnalyticsEvent
import kotlinx.coroutines.launch

internal class ButtonActionFunctionRef(private val kind: Int, private val receiver: LocationSharingViewModel ) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            // createLink
            0 -> {
                // Clears the previous error and result before starting, so stale state is not
                // shown during the new request.
                receiver.showError.value = false
                receiver.isLoading.value = true
                receiver.createdLinkState.tryEmit(CreatedLinkState(null, null))
                // Cancels any in-flight create so two requests for one tap sequence never both
                // write createdLink.
                receiver.createLinkJob?.cancel()
                receiver.analyticsLogger.logEvent(AnalyticsEvent.SHARE_LOCATION_CREATE)
                receiver.createLinkJob = receiver.viewModelScope.launch {
                    // Expiry comes from the selected time at launch, turned into a timestamp
                    // string for the DTO.
                    val expiry = with(LocationSharingTime) { receiver.selectedCreateTime.value.asTimeStamp() }.toString()
                    receiver.createdLink = receiver.repository.createAssetShareLink(receiver.assetId, CreateAssetShareLinkDto(expiry))
                    // A null result is treated as failure; on success loading is left set and the
                    // list is reset to reload from page one.
                    if (receiver.createdLink == null) {
                        receiver.showError.value = true
                        receiver.isLoading.value = false
                    } else {
                        receiver.showCreateLinkSheet.tryEmit(false)
                        receiver.paginator.reset()
                    }
                    // the selection falls back to the default after each attempt
                    receiver.selectedCreateTime.value = LocationSharingTime.HOURS_24
                }
            }
            // onLoadMore
            else -> receiver.paginator.loadNextItems()
        }
    }
}
