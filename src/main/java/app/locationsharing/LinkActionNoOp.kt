/*
 * Link action callback that ignores both its link state and its action, so it does nothing.
 */
package app.locationsharing

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingLinkAction

internal object LinkActionNoOp : Function2<LocationSharingLinkState, LocationSharingLinkAction, Unit> {
    override fun invoke(p1: LocationSharingLinkState, p2: LocationSharingLinkAction) {}
}
