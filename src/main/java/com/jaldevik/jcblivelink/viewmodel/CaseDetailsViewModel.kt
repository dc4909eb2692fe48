package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.shared.AuthManager
import com.ibm.icu.impl.l0_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.Case
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.UserRepositoryImpl
import app.repository.CaseRepository
import app.data.source.UserRepository
import app.jobs.ViewModelBase
import app.contracts.CaseDetailsContract

class CaseDetailsViewModel(
    defaultDispatcher: CoroutineDispatcher,
    val caseRepository: CaseRepository,
    userRepo: UserRepository,
    private val auth: AuthManager
) : ViewModelBase(defaultDispatcher), CaseDetailsContract {

    override fun getTag(): String = "CaseDetailsViewModel"

    enum class State {
        LOADING,
        READY,
        ERROR
    }

    // Internal
    val caseNumberLiveData = MutableLiveData("")
    val caseIdLiveData = MutableLiveData<String?>()
    val stateLiveData = MutableLiveData<State>()

    // Main data
    val caseLiveData = MutableLiveData<Case?>()
    val assetsLiveData = MutableLiveData<List<Asset>?>()

    var caseNumber: String? = null

    private var fetchJob: Job? = null
    private var refreshJob: Job? = null

    /**
     * Starts true, so combined emits an empty list until the trigger is set to false.
     */
    private val refreshTrigger = MutableLiveData(true)

    private val started = SharingStarted.WhileSubscribed(5_000)

    val refreshing =
        refreshTrigger.asFlow().stateIn(viewModelScope, started, true)

    /**
     * The cast throws if a different UserRepository implementation is injected.
     */
    private val userLiveData =
            (userRepo as UserRepositoryImpl).currentUserFlow.asLiveData()

    // Assets
    val assetsState = assetsLiveData.asFlow().map { !it.isNullOrEmpty() }
        .stateIn(viewModelScope, started, false)

    val assetsVisible: StateFlow<Boolean> =
            l0_2.g(userLiveData, assetsLiveData) { user, assets ->
                user != null && !assets.isNullOrEmpty()
            }.asFlow().stateIn(viewModelScope, started, false)

    // Cases
    val casesVisible: StateFlow<Boolean> =
            l0_2.g(userLiveData, assetsLiveData) { user, assets -> user != null && assets != null }
                    .asFlow().stateIn(viewModelScope, started, false)

    // Reported issues
    val alertsVisible =
            l0_2.f(caseLiveData, assetsLiveData, userLiveData) { case, assets, user ->
                case != null && assets != null && user != null
            }.asFlow().stateIn(viewModelScope, started, false)

    // Fleet cases
    val fleetVisible =
            l0_2.e(userLiveData, caseLiveData) { user, case ->
                user != null && case != null
            }.asFlow().stateIn(viewModelScope, started, false)

    /**
     * True when any section is visible; it combines the visibility flags, not real loading states.
     */
    val anyLoading =
            combine(assetsVisible, casesVisible, alertsVisible, fleetVisible) { assets, cases, alerts, fleet ->
                assets || cases || alerts || fleet
            }.stateIn(viewModelScope, started, false)

    // Main details
    val loadingState = stateLiveData.map { it == State.LOADING }
    val errorState = stateLiveData.map { it == State.ERROR }
    val jobLabel = caseLiveData.map { job ->
        job?.caseNumber
    }
    val hasFiles = caseLiveData.map { it?.mediaIds.isNullOrEmpty() == false }

    // Case list
    val casesFlow =
            caseLiveData.asFlow().map { case -> case?.takeIf { stateLiveData.value == State.READY } }
                    .stateIn(viewModelScope, started, null)

    // Reported alerts
    val alertsFlow =
            caseLiveData.asFlow().map { case -> case?.takeIf { stateLiveData.value != State.ERROR } }
                    .stateIn(viewModelScope, started, null)

    // Fleet cases
    val fleetFlow =
        caseLiveData.asFlow().map { case -> case != null }
            .stateIn(viewModelScope, started, null)

    /**
     * Assets shown in the list: empty while a refresh is pending or no user is signed in,
     * otherwise the assets or an empty list for null.
     */
    private val combined = MediatorLiveData<List<Asset>>()

    val combinedState = combined.asFlow().stateIn(viewModelScope, started, emptyList())

    init {
        // All three sources run the same rule, so a change in any input recomputes the list from
        // current values.
        combined.addSource(assetsLiveData) {
            combined.value = if (refreshTrigger.value == true || userLiveData.value == null) emptyList()
                    else assetsLiveData.value.orEmpty()
        }

        combined.addSource(refreshTrigger) {
            combined.value = if (refreshTrigger.value == true || userLiveData.value == null) emptyList()
                    else assetsLiveData.value.orEmpty()
        }

        combined.addSource(userLiveData) {
            combined.value = if (refreshTrigger.value == true || userLiveData.value == null) emptyList()
                    else assetsLiveData.value.orEmpty()
        }
    }

    fun refreshCase() {
        // Cancelling first means only the newest fetch can post a case.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(defaultDispatcher) {
            // postValue is used because this runs on the worker dispatcher; a blank case number is
            // sent as an empty string.
            caseLiveData.postValue(caseRepository.fetchCase(caseNumberLiveData.value.orEmpty()))
        }
    }

    companion object {
        private fun CaseDetailsViewModel.updateReadyState() {
            // Only moves to READY; a null case or empty asset list leaves the state unchanged
            // rather than reverting it.
            if (caseLiveData.value != null && assetsLiveData.value?.isNotEmpty() == true) {
                stateLiveData.value = State.READY
            }
        }
    }
}
