/*
 * Emits one Unit signal into the event list view model's events flow.
 */
@file:JvmName("GeofenceEventCollect")

package app.jobs

import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel

internal suspend fun GeofenceEventListViewModel.emitEvent() = events.emit(Unit)
