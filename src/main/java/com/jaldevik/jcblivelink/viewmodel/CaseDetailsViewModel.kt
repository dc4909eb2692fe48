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
import app.cases.form.CaseEscalationDetailsState
import app.cases.form.CaseTransferDetailsState
import app.content.ResourceText
import app.jobs.CaseDetailsFlow
import app.ui.cases.CaseStatusListItem
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.authentication.UserPermission
import com.jaldevik.jcblivelink.data.entities.CaseStatus
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import kotlinx.coroutines.flow.Flow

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
            combine(caseLiveData.asFlow(), stateLiveData.asFlow()) { case, state -> case?.takeIf { state == State.READY } }
                    .stateIn(viewModelScope, started, null)

    // Reported alerts
    val alertsFlow =
            combine(caseLiveData.asFlow(), stateLiveData.asFlow()) { case, state -> case?.takeIf { state != State.ERROR } }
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

    /** The case's status history, newest first, as the server answers it (null until fetched or when it cannot be). */
    val caseStatusesLiveData = MutableLiveData<List<CaseStatus>?>()

    /** Whether the status history shows every status; it starts collapsed (the first two and the last). */
    val mutableStatusHistoryExpanded = MutableLiveData<Boolean?>(false)
    val statusHistoryExpanded: LiveData<Boolean?> = mutableStatusHistoryExpanded

    /** The signed-in user with the permissions the action rules read. */
    private val userWithPermissions =
        (userRepo as UserRepositoryImpl).userDao.observeCurrentUser().map { it as CurrentUserWithPermissions? }

    private val statusesFlow = caseStatusesLiveData.asFlow()

    /** The status history as the timeline's rows. */
    @Suppress("UNCHECKED_CAST")
    val statusItems: StateFlow<List<CaseStatusListItem>> =
        combine(statusesFlow, mutableStatusHistoryExpanded.asFlow(), userWithPermissions) { statuses, expanded, user ->
            // An unset value counts as expanded, as the toggle reads it.
            if (statuses == null || user == null) emptyList()
            else caseStatusItems(statuses, !(expanded ?: true), user) as List<CaseStatusListItem>
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val canWriteCase: StateFlow<Boolean> =
        combine(caseWithAsset.asFlow(), statusesFlow, userWithPermissions) { case, statuses, user ->
            canUpdateCase(case, statuses, user) as Boolean
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** "Get support": a case never escalated whose status is not final. */
    val showGetSupportOption: StateFlow<Boolean> =
        combine(userWithPermissions, statusesFlow) { user, statuses ->
            user != null && statuses != null && shouldShowAction(26, user, statuses)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** "Edit escalation": an escalated case the dealer has not rejected. */
    val showEditEscalationOption: StateFlow<Boolean> =
        combine(userWithPermissions, statusesFlow) { user, statuses ->
            user != null && statuses != null && shouldShowAction(25, user, statuses)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The case again whenever its status history changes: the details below read the history. */
    private val caseWithStatuses = combine(caseWithAsset.asFlow(), statusesFlow) { case, _ -> case }

    /** The transfer section: once the dealer has transferred the case. */
    @Suppress("UNCHECKED_CAST")
    val transferDetails: StateFlow<CaseTransferDetailsState?> =
        (CaseDetailsFlow(caseWithStatuses, this, 0) as Flow<CaseTransferDetailsState?>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The escalation details: once the dealer has accepted the escalation. */
    @Suppress("UNCHECKED_CAST")
    val escalationDetails: StateFlow<CaseEscalationDetailsState?> =
        (CaseDetailsFlow(caseWithStatuses, this, 1) as Flow<CaseEscalationDetailsState?>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The case's external references as the screen lists them. */
    val externalReferences: StateFlow<List<ResourceText>?> =
        caseWithAsset.asFlow().map { externalReferenceTexts(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** A message the screen shows as a toast (a failed load's error). */
    val message = MutableLiveData<String?>()

    /** Starts observing the case [caseId] (cached copy first, then the server's). */
    fun onViewCreatedFetchCaseDetailsWithCaseId(caseId: String) {
        caseIdLiveData.value = caseId
        caseNumberLiveData.value = caseId
        fetchStatusHistory()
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
                        refreshTrigger.postValue(false)
                    }
                    LoadState.ERROR -> {
                        stateLiveData.postValue(State.ERROR)
                        message.postValue(result.error)
                    }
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

    /** Fetches the shown case's status history from the server. */
    fun fetchStatusHistory() {
        val caseId = caseIdLiveData.value ?: return
        viewModelScope.launch(defaultDispatcher) {
            caseStatusesLiveData.postValue(caseRepository.fetchCaseStatusHistory(caseId))
        }
    }

    fun refreshCase() {
        fetchStatusHistory()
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

/** The case status history as timeline rows (moved from ComposeLambda, its body 18): a = statuses, b = collapsed, c = user. */
fun caseStatusItems(a: Any?, b: Any?, c: Any?): Any = run {
    val statuses = a as List<*>
    val isCollapsed = b as Boolean
    c as CurrentUserWithPermissions
    val size = statuses.size
    val items = statuses.mapIndexed { position, item ->
        val status = item as CaseStatus
        val isFinal = status.status?.isFinal ?: false
        // Collapse markers are set only when there are more than three statuses, so
        // with exactly three nothing is marked as hidden even though the middle one is
        // dropped when collapsed.
        val isLongList = size > 3
        val isFirst = position == 0
        val isLast = position == size - 1
        // Every item after the first counts as completed; the first only does when its
        // status type is final, and a null status type counts as not final.
        val isCompleted = !isFirst || isFinal
        CaseStatusListItem(
            status,
            isCompleted,
            isFirst,
            isLast,
            isCollapsed && position == 1 && isLongList,
            isCollapsed && isLast && isLongList
        )
    }
    // When collapsed, only the first two items and the last one are shown
    if (isCollapsed) {
        // With two or fewer items, take(2) already holds every item, so appending
        // last() would show the final item twice.
        if (items.size <= 2) {
            items.take(2)
        } else {
            // For three or more items this yields positions 0, 1 and the last; e.g.
            // five statuses show items 0, 1 and 4.
            items.take(2) + items.last()
        }
    } else {
        items
    }
}

/** Whether the user may edit the case (moved from ComposeLambda, its body 19): a = case, b = statuses, c = user. */
fun canUpdateCase(a: Any?, b: Any?, c: Any?): Any = run {
    val caseWithAsset = a as CaseWithAsset?
    val statuses = b as List<*>?
    val user = c as CurrentUserWithPermissions?
    val createdById = caseWithAsset?.aCase?.createdById
    // The identity is read only when the case has a creator id, so a missing creator
    // or missing user identity both yield false.
    val identity = if (createdById != null) user?.currentUser?.identity else null
    if (createdById != null && identity != null) {
        // Creators may update their own case; others may update only if they lack the
        // CASE_OPERATOR permission.
        val isCreator = createdById == identity
        val isNotOperator = !com.ibm.icu.impl.j_2.U(user!!, UserPermission.CASE_OPERATOR)
        // The first status in the list is taken as the latest; an empty or null list
        // gives a null type, which is not CLOSED and so does not block the update.
        val latestType = (statuses?.firstOrNull() as CaseStatus?)?.status
        latestType != CaseStatusType.CLOSED && (isCreator || isNotOperator)
    } else {
        false
    }
}

/** Whether more files may be added (moved from ComposeLambda, its body 20): a = editable, b and c = file counts. */
fun canAddMore(a: Any?, b: Any?, c: Any?): Any = run {
    // A null flag counts as true; null counts count as zero, so e.g. 12 and 7 give 19
    // and allow more, while 12 and 8 give 20 and do not.
    val b1 = a as Boolean?
    val integer = b as Int?
    val integer1 = c as Int?
    val i = (integer1 ?: 0) + (integer ?: 0)
    (b1 == null || b1) && i < 20
}

/**
 * Moved from ShareScreenLambda (its indices 25 and 26). Only indices 25 and 26 reach this; any index other than 25 takes the second rule.
 */
fun shouldShowAction(index: Int, user: CurrentUserWithPermissions, caseStatusHistory: List<CaseStatus>): Boolean =
  if (index == 25) {
    val hasEscalated = caseStatusHistory.any { status -> status.status == CaseStatusType.ESCALATED_TO_DEALER }
    val hasRejected = caseStatusHistory.any { status -> status.status == CaseStatusType.REJECTED_BY_DEALER }
    // True only for a history that escalated and was never rejected; isNotEmpty is implied by
    // any.
    caseStatusHistory.isNotEmpty() && hasEscalated && !hasRejected
  } else {
    val hasEscalated = caseStatusHistory.any { status -> status.status == CaseStatusType.ESCALATED_TO_DEALER }
    // The history comes newest first, so its first status is the latest. An empty history falls
    // back to CREATED, but isNotEmpty still makes the result false.
    val latest = caseStatusHistory.firstOrNull()?.status ?: CaseStatusType.CREATED
    // True only while the case was never escalated and its latest status is not final.
    caseStatusHistory.isNotEmpty() && !hasEscalated && !latest.isFinal
  }

/** Each external reference of the case as its item text, incomplete ones dropped (moved from CaseStateMapper, its selector 22). */
fun externalReferenceTexts(value: Any?): List<ResourceText>? =
    // Emits null when the case has no external references
    (value as CaseWithAsset?)?.aCase?.caseExternalReferences?.takeIf { it.isNotEmpty() }?.map {
        if (it.name == null || it.value == null) {
            null
        } else {
            ResourceText(
                R.string.case_details_external_reference_item,
                it.name,
                it.value
            )
        }
    }?.filterNotNull()
