/*
 * Passes each page of event data to the fragment's list adapter.
 */
package app.geofence

import app.di.base.PageData
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment

class EventItemCollector(
    private val fragment: GeofenceEventListFragment,
) {
    suspend fun invokeSuspend(item: PageData<*>) {
        fragment.adapter.submitData(item)
    }
}
