package app.geofence

import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment
import app.jobs.GeofenceDetailsState

internal fun updateGeofenceDetails(
    state: GeofenceDetailsState,
    fragment: GeofenceDetailsFragment,
    iconAdapter: AlertScheduleDayAdapter,
    labelAdapter: GeofenceAlertTimeAdapter,
) {
    (fragment.activity as MainActivity).setToolbarTitle(state.title)
    // The listener is null until the map style is ready; in that case the annotations are not
    // redrawn here.
    fragment.mapStyleListener?.apply {
        this.geofences = state.geofences ?: emptyList()
        redrawAnnotations()
    }
    val binding = fragment.binding
    val style = binding.geofenceDetailsMap.getMapboxMap().getStyle()
    val hasStyle = style?.isStyleLoaded() ?: false
    // The camera moves only when there is at least one geofence and the style has loaded, since
    // the camera is fitted to the geofences.
    state.geofences?.takeIf { it.isNotEmpty() }?.takeIf { hasStyle }
        ?.also { fragment.updateMapCamera(binding.geofenceDetailsMap, it) }
    // A null silence-hours list is passed on as null, so both lists are filled or cleared
    // together.
    iconAdapter.submitList(state.silenceHours?.map { day -> day.dayLabel.resolve(fragment.requireContext()) })
    labelAdapter.submitList(state.silenceHours?.map { day -> day.timeLabel.resolve(fragment.requireContext()) })
}
