/*
 * Function reference whose target is picked by kind: 1 points at
 * GeofenceMapViewModel.onAssetPinMapClicked, 2 at GeofenceMapFragment.checkLocationPermission, and
 * any other value at GeofenceAssetListFragment.onAssetClicked. The class, name and JVM signature
 * are passed to FunctionReference as its description. invoke routes kinds 0 and 1 to handleClick,
 * treating the argument as an asset id. Every other kind goes to the fine location permission
 * request, with the argument treated as a continuation.
 */
package app.geofence

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceMapViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import app.repository.UiLambdas

class GeofenceFunctionRef(val kind: Int, receiver: Any) :
    FunctionReference(
        1,
        receiver,
        when (kind) {
            1 -> GeofenceMapViewModel::class.java
            2 -> GeofenceMapFragment::class.java
            else -> GeofenceAssetListFragment::class.java
        },
        when (kind) {
            1 -> "onAssetPinMapClicked"
            2 -> "checkLocationPermission"
            else -> "onAssetClicked"
        },
        when (kind) {
            1 -> "onAssetPinMapClicked(Ljava/lang/String;)V"
            2 -> "checkLocationPermission(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "onAssetClicked(Ljava/lang/String;)V"
        },
        0
    ), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0, 1 -> {
                handleClick(p1 as String)
                Unit
            }

            else -> checkLocationPermission(p1 as Continuation<*>)
        }

    // Kind 0 navigates the asset list fragment to the fleet overview URL for the asset, passing
    // UiLambdas.groupByOptionMapper. Any other kind hands the id to the map view model's
    // selectedAssetId.l.
    fun handleClick(assetId: String) {
        when (kind) {
            0 -> {
                (this.receiver as GeofenceAssetListFragment).navigate(
                    (receiver as GeofenceAssetListFragment).deepLinker.fleetOverviewUrl(
                        assetId
                    ), UiLambdas.groupByOptionMapper
                )
            }

            else -> (this.receiver as GeofenceMapViewModel).selectedAssetId.l(assetId)
        }
    }

    // invoke returns the result of requestPermission unchanged.
    private fun checkLocationPermission(continuation: Continuation<*>) =
        (receiver as GeofenceMapFragment).requestPermission(
            "android.permission.ACCESS_FINE_LOCATION",
            R.string.permission_dialog_location_permission_message,
            R.string.permission_dialog_go_to_settings_message,
            continuation
        )
}
