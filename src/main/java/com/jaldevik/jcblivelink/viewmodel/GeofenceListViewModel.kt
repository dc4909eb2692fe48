/*
 * Holds the geofence list screen's search query and UI flags and turns the query into a stream of
 * results from GeofenceRepository. Each query change waits for 500 ms without further edits and is
 * dropped if it equals the previous untrimmed text, so "pump" and "pump " each start a search. The
 * query is then trimmed, and each new search cancels the one before. Results and the has-query
 * flag start collecting as soon as the ViewModel is built. The results stream keeps no replay, so
 * a collector sees only results emitted after it subscribes.
 */
package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.viewModelScope
import app.jobs.ViewModelBase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import app.repository.GeofenceRepository
import state.GeofenceListState

/**
 * ViewModel that manages the geofence list state, including search query,
 * loading states, and dialog visibility.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@HiltViewModel
class GeofenceListViewModel @Inject constructor(
    private val geofenceRepo: GeofenceRepository,
    coroutineDispatcher: CoroutineDispatcher
) : ViewModelBase(coroutineDispatcher), GeofenceListState {

    override fun getTag() = "GeofenceListViewModel"

    // User-provided data
    val searchQuery = MutableStateFlow("")

    // UI state
    override val isLoading = MutableStateFlow(false)
    override val isRefreshing = MutableStateFlow(false)
    override val isLoadingMore = MutableStateFlow(false)
    override val showDialog = MutableStateFlow(false)

    // Whether a search query is currently entered
    val hasSearchQuery: StateFlow<Boolean> = searchQuery
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Events, replaying the latest one to new collectors
    private val _eventFlow = MutableSharedFlow<Int>(replay = 1)
    /**
     * Read-only view of the event stream. Because of its replay of one, a new collector first
     * receives the most recent event.
     */
    override val eventFlow = _eventFlow.asSharedFlow()

    // Transformed geofences flow
    val geofences = searchQuery
        .debounce(500)
        .distinctUntilChanged()
        .map { it.trim() }
        .flatMapLatest { query -> geofenceRepo.searchGeofences(query) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)
}
