/*
 * Turns each Paging load-state snapshot into the list ViewModel's loading flags, an empty-result
 * dialog flag and an error toast. All three loading flags are cleared first, then at most one is
 * set by the first matching source state, so each call leaves at most one flag showing the current
 * load.
 */
package app.geofence

import android.widget.Toast
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.security.GeofenceListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel

/**
 * Maps a Paging load-state snapshot to ViewModel flags
 * and shows a toast on error.
 */
internal class ListLoadStateCollector(
    private val fragment: GeofenceListFragment,
    private val adapter: GeofenceSearchAdapter,
) {
    suspend operator fun invoke(state: CombinedLoadStates) {
        (fragment.viewModel as GeofenceListViewModel).let { vm ->
            vm.isLoading.value = false
            vm.isRefreshing.value = false
            vm.isLoadingMore.value = false

            // Branch order matters: an append load wins over a concurrent refresh, and the
            // end-of-pagination check runs only when no source direction is loading.
            when {
                // Loading in the source append sets isLoadingMore, not isLoading; the mapping between
                // load type and flag is not one to one.
                state.source.append is LoadState.Loading -> vm.isLoadingMore.value = true
                state.source.prepend is LoadState.Loading -> vm.isRefreshing.value = true
                state.source.refresh is LoadState.Loading -> vm.isLoading.value = true
                state.append is LoadState.NotLoading -> {
                    val complete = (state.append as LoadState.NotLoading).endOfPaginationReached
                    // Example: pagination ends with 0 items, so showDialog becomes true; with 5
                    // items it becomes false. It is left unchanged while more pages remain.
                    if (complete) vm.showDialog.value = adapter.itemCount < 1
                }
            }

            // Combined states are checked in prepend, append, refresh order, and at most one toast
            // is shown per snapshot.
            val error = when {
                state.prepend is LoadState.Error -> state.prepend as LoadState.Error
                state.append is LoadState.Error -> state.append as LoadState.Error
                state.refresh is LoadState.Error -> state.refresh as LoadState.Error
                else -> null
            }

            if (error != null) {
                Toast.makeText(fragment.context, fragment.getString(R.string.geofence_list_error_message), Toast.LENGTH_LONG).show()
            }
        }
    }
}
