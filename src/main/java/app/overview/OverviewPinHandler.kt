/*
 * Dispatches on the kind fixed at construction. Kind 0 takes an asset id string, shows the fleet
 * popup for it and passes it to the view model's selectedMap. Any other kind treats the argument
 * as a continuation and runs the location permission check as a suspending call.
 */
package app.overview

import android.Manifest
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OverviewPinHandler(
    private val kind: Int,
    private val receiver: OverviewFragment,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val m = p1 as String; onAssetPinMapClicked(
                m
            )
        }

        else -> {
            // The argument is the continuation of a suspending call.
            val continuation = p1 as Continuation<Any?>
            val block: suspend () -> Any? = { receiver.checkLocationPermission() }
            // This either returns the check's result directly, or returns COROUTINE_SUSPENDED and
            // resumes the given continuation once the check finishes.
            block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    private suspend fun OverviewFragment.checkLocationPermission() =
        checkPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            R.string.permission_dialog_location_permission_message,
            R.string.permission_dialog_go_to_settings_message
        )

    private fun onAssetPinMapClicked(m: String) {
        receiver.showFleetPopup(m); receiver.viewModel.selectedMap.l(m)
    }
}
