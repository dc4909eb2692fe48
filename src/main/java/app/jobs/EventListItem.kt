package app.jobs

import com.jaldevik.jcblivelink.data.models.GeofenceEvent

/** One row of the geofence event list: an event, the list's header or a divider. */
sealed class EventListItem

/** A row showing one event. */
data class EventEntry(@JvmField val event: GeofenceEvent) : EventListItem()

/** The header row above the events. */
object EventListHeader : EventListItem()

/** A divider row. */
object EventListDivider : EventListItem()
