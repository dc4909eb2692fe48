package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/** What the geofence list screen (and its layout) reads from its view model. */
interface GeofenceListState {
    val isLoading: MutableStateFlow<Boolean>
    val isRefreshing: MutableStateFlow<Boolean>
    val isLoadingMore: MutableStateFlow<Boolean>
    val showDialog: MutableStateFlow<Boolean>
    /**
     * Exposed read-only, and unlike the state flows above it holds no current value.
     */
    val eventFlow: SharedFlow<Int>
}
