package app.geofence

import android.widget.Toast
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel

/**
 * Wires paging load states to the [GeofenceEventListViewModel]'s flags:
 * - all loading flags are reset, then the one for a loading append, prepend or refresh is set;
 * - `toggleFlow` reports a fully loaded list without items;
 * - any load error shows an error toast.
 */
internal class GeofenceEventLoadStateCollector(
    private val fragment: GeofenceEventListFragment,
) {

    @Suppress("unused")
    suspend fun invokeSuspend(loadStates: CombinedLoadStates) {
        val viewModel = fragment.viewModel
        val size = fragment.adapter.itemCount
        val model = viewModel as GeofenceEventListViewModel
        val displayLoader = false
        // All three flags are cleared first, so at most one is true after the when below.
        model.loadingFlow.value = displayLoader
        model.refreshFlow.value = displayLoader
        model.selectionFlow.value = displayLoader

        // The first match wins: append takes priority over prepend, and prepend over refresh.
        when {
            loadStates.source.append is LoadState.Loading -> model.selectionFlow.value = true
            loadStates.source.prepend is LoadState.Loading -> model.refreshFlow.value = true
            loadStates.source.refresh is LoadState.Loading -> model.loadingFlow.value = true
        }

        val loadOrigin = loadStates.append
        // True only when append has reached the end of pagination and the adapter holds no items,
        // which marks an empty result.
        model.toggleFlow.value = loadOrigin is LoadState.NotLoading && loadOrigin.endOfPaginationReached && size == 0

        // Errors are checked in the order prepend, append, refresh; any one of them triggers a
        // single toast.
        val loadStatesErrorState = (loadStates.prepend as? LoadState.Error)
            ?: (loadStates.append as? LoadState.Error).takeIf { loadOrigin is LoadState.Error }
            ?: (loadStates.refresh as? LoadState.Error).takeIf { loadStates.refresh is LoadState.Error }

        loadStatesErrorState?.let {
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.geofence_list_error_message),
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
