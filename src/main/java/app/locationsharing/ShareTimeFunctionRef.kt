/*
 * Wraps the view model as two callables: one stores the chosen share time, which link creation
 * reads and then resets to HOURS_24, and the other fetches the asset's links page.
 */
package app.locationsharing

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel

internal class ShareTimeFunctionRef(private val receiver: LocationSharingViewModel) : (LocationSharingTime) -> Unit {
    // setSelectedShareTime
    override operator fun invoke(arg1: LocationSharingTime) {
        receiver.selectedTime.value = arg1
    }

    // getFirstLinksPage
    suspend operator fun invoke() = receiver.linksRepository.fetchLinkPage(receiver.assetId, 5)
}
