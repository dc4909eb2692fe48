/*
 * Applies one geofence details state to the fragment. It sets the toolbar title, gives the
 * polygons to the map style listener to redraw, fits the camera to them and fills both adapters
 * with day and time text.
 */
package app.geofence

import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment
import app.jobs.GeofenceDetailsState
import app.jobs.SilenceHoursItem
import com.jaldevik.jcblivelink.data.models.GeofencePolygon

@Suppress("UNCHECKED_CAST")
internal fun updateGeofenceDetails(
    state: GeofenceDetailsState,
    fragment: GeofenceDetailsFragment,
    iconAdapter: AlertScheduleDayAdapter,
    labelAdapter: GeofenceAlertTimeAdapter,
) {
    (fragment.activity as MainActivity).setToolbarTitle(state.name)
    fragment.mapStyleListener?.apply {
        this.geofences = (state.polygons as List<GeofencePolygon>?) ?: emptyList()
        redrawAnnotations()
    }
    val binding = fragment.binding!!
    val style = binding.mapView.getMapboxMap().getStyle()
    // The camera is fitted only when the style is loaded and at least one polygon exists.
    val hasStyle = style?.isStyleLoaded() ?: false
    (state.polygons as List<GeofencePolygon>?)?.takeIf { it.isNotEmpty() }?.takeIf { hasStyle }
        ?.also { fragment.fitCameraToPolygons(binding.mapView, it) }
    // Both lists map the same items, so position i in each adapter describes the same entry.
    iconAdapter.submitList(state.geofenceSilenceHoursItems?.map { day -> (day as SilenceHoursItem).day.resolve(fragment.requireContext()) })
    labelAdapter.submitList(state.geofenceSilenceHoursItems?.map { day -> (day as SilenceHoursItem).time.resolve(fragment.requireContext()) })
}
