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
import app.data.source.LoadState
import app.media.state.CaseFile
import com.jaldevik.jcblivelink.data.entities.CaseEscalationDetails
import com.jaldevik.jcblivelink.data.entities.CaseFileDetails
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import androidx.lifecycle.LiveData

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

    // Case details screen
    /** The shown case with its asset, as the details' sections bind it. */
    val caseWithAsset = MutableLiveData<CaseWithAsset?>()
    val showImages: LiveData<Boolean> = caseWithAsset.map { it?.getCaseFileImages().isNullOrEmpty() == false }
    val showPdfs: LiveData<Boolean> = caseWithAsset.map { it?.getCaseFilePdfs().isNullOrEmpty() == false }
    val caseFileDetails = MutableLiveData<List<CaseFileDetails>>(emptyList())

    /** The case's files as the screen lists them. */
    val caseFiles: LiveData<List<CaseFileDetails>> = caseFileDetails

    /** A file the user picked; the screen clears it once handled. */
    val caseFile = MutableLiveData<CaseFile?>()

    val selectedEscalation: LiveData<CaseEscalationDetails?> = caseLiveData.map { it?.caseEscalationDetails }
    val escalations: LiveData<List<CaseEscalationDetails>> = selectedEscalation.map { listOfNotNull(it) }

    private val caseFlow = caseLiveData.asFlow()

    /** The actions menu shows once a case is loaded. */
    val isFeatureIncluded: StateFlow<Boolean> =
        caseFlow.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** A case can be closed, edited or escalated while its status is not a final one. */
    val isCaseOpen: StateFlow<Boolean> =
        caseFlow.map { it?.status?.isFinal == false }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val canWriteCase: StateFlow<Boolean> = isCaseOpen

    /** An open case without escalation details can be escalated ("get support"). */
    val showGetSupportOption: StateFlow<Boolean> =
        caseFlow.map { it?.status?.isFinal == false && it?.caseEscalationDetails == null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** An open, escalated case can have its escalation edited. */
    val showEditEscalationOption: StateFlow<Boolean> =
        caseFlow.map { it?.status?.isFinal == false && it?.caseEscalationDetails != null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Starts observing the case [caseId] (cached copy first, then the server's). */
    fun onViewCreatedFetchCaseDetailsWithCaseId(caseId: String) {
        caseIdLiveData.value = caseId
        caseNumberLiveData.value = caseId
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(defaultDispatcher) {
            caseRepository.observeCase(caseId).collect { result ->
                when (result.state) {
                    LoadState.READY -> {
                        caseWithAsset.postValue(result.data)
                        caseLiveData.postValue(result.data?.aCase)
                        assetsLiveData.postValue(listOfNotNull(result.data?.assetWithProductGroup?.asset))
                        caseFileDetails.postValue(result.data?.caseFileDetails.orEmpty())
                        stateLiveData.postValue(State.READY)
                    }
                    LoadState.ERROR -> stateLiveData.postValue(State.ERROR)
                    else -> stateLiveData.postValue(State.LOADING)
                }
            }
        }
    }

    /** Fetches the shown case again from the server. */
    fun refreshData() {
        caseIdLiveData.value?.let { caseNumberLiveData.value = it }
        refreshCase()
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
