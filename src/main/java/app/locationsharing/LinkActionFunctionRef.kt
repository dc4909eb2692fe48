/*
 * Wraps a receiver as two callables: the two-argument form navigates from the location sharing
 * fragment to the links screen, and the one-argument suspend form fetches a link through the view
 * model's repository.
 */
package app.locationsharing

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingFragment
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel

internal class LinkActionFunctionRef(private val receiver: Any) : (String, LocationSharingLinkState?) -> Unit {
    // navigateToSynoFenLinks: opens the revoke screen for the asset, optionally for a single link
    override operator fun invoke(arg1: String, arg2: LocationSharingLinkState?) {
        // Each form casts receiver to its own type, so an instance serves only one form, and
        // calling the other throws ClassCastException.
        val fragment = receiver as LocationSharingFragment
        val bundle = Bundle()
        bundle.putString("assetId", arg1)
        bundle.putString("linkId", arg2?.linkId)
        fragment.findNavController().navigate(
            R.id.action_locationSharingFragment_to_synoFenLinksFragment,
            bundle,
            null
        )
    }

    // getNextLinksPage
    suspend operator fun invoke(arg1: String) = with(receiver as LocationSharingViewModel) {
        linksRepository.fetchLink(arg1)
    }
}
