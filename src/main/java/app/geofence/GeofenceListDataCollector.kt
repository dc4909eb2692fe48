/*
 * Hands each event from the geofence list view model's event flow to a collector built from the
 * fragment, for as long as the calling coroutine runs.
 */
package app.geofence

import androidx.compose.ui.platform.w2_2
import com.jaldevik.jcblivelink.ui.security.GeofenceListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel

/** Collects the view model's [GeofenceListViewModel.eventFlow] on behalf of the fragment. */
internal class GeofenceListDataCollector(private val fragment: GeofenceListFragment) {

    @Suppress("unused")
    suspend fun invokeSuspend(): Nothing {
        // The cast throws ClassCastException if the fragment's view model is of any other type.
        val model = fragment.getViewModel() as GeofenceListViewModel
        val collector = w2_2(24, fragment)
        // The return type Nothing means this collect never returns normally. It ends only when the
        // coroutine is cancelled or an exception is thrown.
        model.eventFlow.collect(collector)
    }
}
