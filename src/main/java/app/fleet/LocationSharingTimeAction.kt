package app.fleet

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime

/**
 * Does nothing with the given time, so passing it where an action is required leaves the choice
 * unhandled.
 */
internal object LocationSharingTimeAction : (LocationSharingTime) -> Unit {
    override fun invoke(it: LocationSharingTime) {}
}
