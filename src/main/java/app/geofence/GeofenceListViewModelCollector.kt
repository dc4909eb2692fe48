/*
 * Feeds each paging snapshot from the geofence list view model into the search adapter through
 * LoadStateCollector, which submits it to the adapter.
 */
package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel
import app.device.BindingUtils

/** Forwards [GeofenceListViewModel.geofenceList] paging updates to the adapter presenter. */
internal class GeofenceListViewModelCollector(
    private val fragment: GeofenceListFragment,
    private val presenter: GeofenceSearchAdapter,
) {

    @Suppress("unused")
    suspend fun invokeSuspend() {
        // The cast throws ClassCastException if the fragment's view model is of any other type.
        val model = fragment.getViewModel() as GeofenceListViewModel
        val listener = model.geofenceList
        BindingUtils.collectFlow(listener, LoadStateCollector(presenter))
    }
}
