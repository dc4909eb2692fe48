/*
 * Builds the navigation action that opens the geofence map screen with one geofence, stored in the
 * argument bundle under the key "geofence". A new bundle is made on each read of arguments, and
 * the way the geofence is stored depends on the runtime type of GeofenceDetails.
 */
package app.geofence

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.models.GeofenceDetails
import java.io.Serializable

/**
 * Navigation action from the geofence details screen to the geofence map screen.
 *
 * @param geofence Geofence passed to the map screen.
 */
@Suppress("unused")
data class GeofenceDetailsToMapArgs(val geofence: GeofenceDetails) : NavDirections {

    override val actionId: Int = R.id.action_geofenceDetailsFragment_to_geofenceMapFragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                when {
                    // Parcelable is checked before Serializable, so a type that implements both is
                    // stored as a Parcelable. A type that implements neither makes reading
                    // arguments throw UnsupportedOperationException.
                    Parcelable::class.java.isAssignableFrom(GeofenceDetails::class.java) ->
                        putParcelable("geofence", geofence as Parcelable)
                    Serializable::class.java.isAssignableFrom(GeofenceDetails::class.java) ->
                        putSerializable("geofence", geofence as Serializable)
                    else ->
                        throw UnsupportedOperationException(
                            GeofenceDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                }
            }

    override fun toString(): String =
        "ActionGeofenceDetailsFragmentToGeofenceMapFragment(geofence=$geofence)"
}
