/*
 * Emits one Unit signal into the geofence list view model's eventChannel.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel

internal suspend fun GeofenceListViewModel.emitGeofenceEvent() = eventChannel.emit(Unit)
