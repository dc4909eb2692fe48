/*
 * Backs the alert screen for one asset. It shows the asset's current alerts, filtered by alert
 * type, with acknowledge and refresh actions, plus a history section paged from the API.
 * Repository flows and private MutableStateFlows are merged into uiState, and uiState is merged
 * with the history, acknowledge and filter flows into screenState. Each list the database emits
 * for the asset is passed to updateAlerts, which rebuilds a single-page pager. Its items and
 * loading flags feed back into those private flows. The applied alert type (_alertType) is copied
 * into the picked type (filterTypeState) whenever it changes.
 */
package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.jobs.ViewModelBase
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.ui.fleet.uimodel.AssetDeepLinkAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import com.jaldevik.jcblivelink.data.entities.Alert
import kotlinx.coroutines.launch
import contract.FleetAssetAlertUiState
import kotlinx.coroutines.scheduling.e_2
import app.fleet.ui.FleetAssetAlertFragmentArgs
import app.jobs.AlertSyncJob
import app.repository.AssetRepository
import app.repository.UserRepositoryImpl
import com.jaldevik.jcblivelink.data.entities.AlertEntity
import com.jaldevik.jcblivelink.data.models.Page
import paging.AssetPager

class FleetAssetAlertViewModel(
    assetRepo: AssetRepository,
    userRepo: UserRepositoryImpl,
    savedStateHandle: SavedStateHandle,
    dispatcher: e_2,
    appScope: CoroutineScope
) : ViewModelBase(dispatcher) {
    /**
     * These two jobs copy the local pager's items and loading flag; updateAlerts cancels both
     * before replacing the pager.
     */
    private var alertCollectorJob: Job? = null
    private var collectTaskJob: Job? = null
    private var pager: AssetPager<Any?>? = null
    private val _assetRepo = assetRepo
    private val _appScope = appScope
    override fun getTag() = "FleetAssetAlertViewModel"

    /**
     * The asset id and the alert type or deep-link action come from the navigation arguments kept
     * in the SavedStateHandle.
     */
    private val args = FleetAssetAlertFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val assetId: String = args.assetId

    /**
     * Both flows start from the same resolved type, so the drawer opens with the applied type
     * already picked.
     */
    val _alertType: MutableStateFlow<AlertType> = MutableStateFlow(resolveAlertType())
    private val filterTypeState: MutableStateFlow<AlertType> = MutableStateFlow(resolveAlertType())

    /** The type applied to the list, and the one picked in the filter drawer but not yet applied. */
    @JvmField val selectedFilter: MutableStateFlow<AlertType> = _alertType
    @JvmField val filterOption: MutableStateFlow<AlertType> = filterTypeState
    @JvmField val filterMenuOpen: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The toolbar's filter item flips the filter drawer's state; the alert history is expanded by its header, paged from the API. */
    @JvmField val showHistoryStateFlow: MutableStateFlow<Boolean> = filterMenuOpen
    @JvmField val isHistoryExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Stays null until the history section is first expanded; once set, it is never rebuilt.
     */
    var historyPager: AssetPager<AlertEntity>? = null

    /** The history pages loaded so far, and whether a further one can be loaded. */
    @JvmField val historyItems: MutableStateFlow<List<AlertEntity>> = MutableStateFlow(emptyList())
    @JvmField val historyHasNext: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Alert types offered for the signed-in user
    private val availableAlertTypes: StateFlow<List<AlertType>> = userRepo.currentUserFlow
        .map { user -> user != null }
        .distinctUntilChanged()
        .map { signedIn -> if (signedIn) AlertType.values().toList() else emptyList() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Pairs each offered type with whether it is the picked type. For example, with ALL picked,
     * only the ALL pair carries true.
     */
    val alertTypeFilters: StateFlow<List<Pair<AlertType, Boolean>>> = availableAlertTypes
        .combine(filterTypeState) { types, selectedAlert ->
            types.map { type -> type to (type == selectedAlert) }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * The asset's alerts are filtered by the picked type, and alerts that share a description
     * string are collapsed to the first one. A missing asset or alert list gives an empty list.
     */
    private val alertsCombinedFlow = _assetRepo.observeAssetWithAlerts(assetId)
        .combine(filterTypeState) { assetWithAlerts, selectedAlert ->
            assetWithAlerts?.alerts
                ?.filter { alert ->
                    if (selectedAlert == AlertType.ALL) true
                    else alert.type == selectedAlert
                }
                ?.distinctBy { alert ->
                    alert.descriptionString
                }
                .orEmpty()
        }

    private val alerts: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
    private val hasAlertsState: MutableStateFlow<Boolean> = MutableStateFlow(true)

    private val isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val hasMoreState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val hasErrorState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val typeFiltersState: MutableStateFlow<Set<AlertType>> = MutableStateFlow(emptySet())
    private val selectedTypesState: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /**
     * With no replay and a one-slot buffer that drops the oldest event, tryEmit always succeeds.
     * Only the newest refresh event waits for a slow collector.
     */
    private val refreshRequests = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val refreshEvents: SharedFlow<Unit> = refreshRequests.asSharedFlow()

    /**
     * combine emits only after every listed flow has emitted once. The state flows qualify at
     * once, so the first value waits on the repository flow.
     */
    val uiState: StateFlow<FleetAssetAlertUiState> = combine(
        listOf(
            alertsCombinedFlow,
            alerts,
            selectedTypesState,
            typeFiltersState,
            isLoadingState,
            hasAlertsState,
            hasMoreState,
            hasErrorState,
            availableAlertTypes,
            _alertType
        )
    ) { values ->
        // Values arrive in the order of the list above
        val alertList = values[0] as List<*>
        val loadedAlerts = values[1] as List<*>
        val selectedTypes = values[2] as Set<*>
        val filterTypes = values[3] as Set<*>
        val isLoading = values[4] as Boolean
        val hasAlerts = values[5] as Boolean
        val hasMore = values[6] as Boolean
        val hasError = values[7] as Boolean
        val availableTypes = values[8] as List<*>
        val alertType = values[9] as AlertType

        // "Show all" needs the applied type to be ALL and either no selected types or a selection
        // covering every filter type. For example, ALL with an empty selection gives true.
        val shouldShowAll = alertType == AlertType.ALL &&
                (selectedTypes.isEmpty() || selectedTypes.containsAll(filterTypes))

        // isMoreLoading carries the has-more flag, and noAlerts is the inverse of hasAlertsState.
        FleetAssetAlertUiState(
            filters = availableTypes,
            selectedFilters = selectedTypes,
            showAll = shouldShowAll,
            isLoading = isLoading,
            isMoreLoading = hasMore,
            noAlerts = !hasAlerts,
            hasError = hasError,
            alerts = alertList,
            data = loadedAlerts
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), FleetAssetAlertUiState())

    /** The current alerts being acknowledged, and those whose row is shown expanded. */
    @JvmField val acknowledgingAlertIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    @JvmField val expandedAlertIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /** One event for each acknowledge the API refused: the screen shows its error dialog. */
    val errorEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * The screen as FleetAlertStateCollector renders it: the current alerts with their acknowledging and expanded
     * state, the history section, the alert types with the one applied (its badge), and the drawer's apply button
     * while a picked type waits to be applied.
     */
    val screenState: StateFlow<app.state.FleetAssetAlertUiState> = combine(
        listOf(uiState, isHistoryExpanded, historyItems, historyHasNext, acknowledgingAlertIds, expandedAlertIds,
            alertTypeFilters, _alertType, filterTypeState)
    ) { values ->
        val state = values[0] as FleetAssetAlertUiState
        @Suppress("UNCHECKED_CAST")
        val history = values[2] as List<Alert>
        val hasNext = values[3] as Boolean
        @Suppress("UNCHECKED_CAST")
        app.state.FleetAssetAlertUiState(
            isRefreshing = state.isLoading,
            currentAlerts = state.alerts as List<Alert>,
            acknowledgingAlertIds = values[4] as Set<String>,
            expandedAlertIds = values[5] as Set<String>,
            isHistoryExpanded = values[1] as Boolean,
            alertHistory = history,
            showNoHistoryMessage = history.isEmpty() && !hasNext,
            canLoadMoreHistory = hasNext,
            alertTypes = (values[6] as List<Pair<AlertType, Boolean>>).map { it.first },
            selectedAlertType = values[7] as AlertType,
            showActionButton = values[8] != values[7]
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), app.state.FleetAssetAlertUiState())

    init {
        viewModelScope.launch {
            // The history is paged from the API the first time its section is expanded.
            isHistoryExpanded.collect { expanded ->
                if (expanded && historyPager == null) {
                    // ALL sends an empty type list, so the API returns every type. The type is
                    // read once, so changing it later does not rebuild the pager.
                    val types = if (_alertType.value == AlertType.ALL) emptyList() else listOf(_alertType.value)
                    @Suppress("UNCHECKED_CAST")
                    val pager = AssetPager(
                        { _assetRepo.getAlertsPage(assetId, 5, types) as Page<AlertEntity>? },
                        { next -> _assetRepo.getAssetsByPath(assetId, next) as Page<AlertEntity>? },
                        viewModelScope
                    )
                    historyPager = pager
                    launch { pager.items.collect { historyItems.value = it } }
                    launch { pager.hasNext.collect { historyHasNext.value = it } }
                }
            }
        }
        viewModelScope.launch {
            // Applying a type also resets the picked type to match it, which hides the apply
            // button again.
            _alertType.collect { filterTypeState.value = it }
        }
        viewModelScope.launch {
            // This is a second subscription to the same repository flow as alertsCombinedFlow;
            // each emission rebuilds the local pager.
            _assetRepo.observeAssetWithAlerts(assetId).collect { assetWithAlerts ->
                updateAlerts(this@FleetAssetAlertViewModel, assetWithAlerts?.alerts.orEmpty())
            }
        }
    }

    /** Pull to refresh: fetches the asset's alerts again; the list follows from the database. */
    fun refresh() {
        viewModelScope.launch {
            // The loading flag feeds uiState.isLoading, which screenState shows as refreshing.
            isLoadingState.value = true
            _assetRepo.refreshAssetAlerts(assetId)
            isLoadingState.value = false
            // The event is sent only after the refresh call returns.
            refreshRequests.tryEmit(Unit)
        }
    }

    /** Acknowledges (dismisses) one alert of the asset; AlertSyncJob does the work. */
    fun acknowledgeAlert(alertId: String) {
        // AlertSyncJob is passed as the coroutine's block, along with this model and the alert id.
        viewModelScope.launch(block = AlertSyncJob(this, alertId, null))
    }

    suspend fun dismissAlert(alertId: String) {
        // The id stays in the set while the request runs, so its row can show progress. The update
        // lambdas keep other ids being acknowledged at the same time.
        acknowledgingAlertIds.update { it + alertId }
        hasErrorState.value = !_assetRepo.dismissAlert(alertId)
        acknowledgingAlertIds.update { it - alertId }
        // The error event is sent only after the id is removed. With no subscriber listening, emit
        // drops the event.
        if (hasErrorState.value) errorEvents.emit(Unit)
    }

    private fun resolveAlertType(): AlertType {
        val isDeepLink = args.deepLinkAction != AssetDeepLinkAction.NONE
        // Each deep-link action maps to its matching alert type. NONE, or any other action, uses
        // the alertType argument instead.
        return if (isDeepLink) when (args.deepLinkAction) {
            AssetDeepLinkAction.SECURITY   -> AlertType.SECURITY_ALERT
            AssetDeepLinkAction.UTILISATION-> AlertType.UTILISATION_ALERT
            AssetDeepLinkAction.OPERATIONAL-> AlertType.OPERATIONAL_ALERT
            AssetDeepLinkAction.OPERATOR   -> AlertType.OPERATOR_ALERT
            AssetDeepLinkAction.HEALTH     -> AlertType.HEALTH_ALERT
            AssetDeepLinkAction.SAFETY     -> AlertType.SAFETY_ALERT
            else                           -> args.alertType
        } else {
            args.alertType
        }
    }

    companion object {
        fun updateAlerts(model: FleetAssetAlertViewModel, assetAlerts: List<*>) = with(model) {
            // Everything belonging to the previous list is cancelled first, so its collectors
            // cannot write a stale list over the new one.
            pager?.job?.cancel()
            alertCollectorJob?.cancel()
            collectTaskJob?.cancel()

            pager = null
            // The list is cleared before rebuilding; when the new list is empty, it stays empty.
            model.alerts.value = emptyList()

            if (assetAlerts.isEmpty()) {
                hasAlertsState.value = false
            } else {
                hasAlertsState.value = true
                // A single page holds the whole alert list. The next-page loader returns null, so
                // no further page is requested.
                pager = AssetPager<Any?>(
                    { Page(assetAlerts.size, null, assetAlerts) },
                    { null },
                    viewModelScope
                )

                alertCollectorJob = viewModelScope.launch {
                    pager?.items?.collect { alerts.value = it }
                }

                collectTaskJob = viewModelScope.launch {
                    pager?.loading?.collect { isLoadingState.value = it }
                }
            }
        }
    }
}
