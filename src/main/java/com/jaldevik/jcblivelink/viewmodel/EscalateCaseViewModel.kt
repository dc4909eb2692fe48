/*
 * Drives the screen that escalates a case or edits an existing escalation. loadAsset stores the
 * case id and starts one coroutine running handleEscalation. That coroutine waits for the case,
 * then its asset, and reverse-geocodes the asset's position unless an address was already fetched.
 * It then fills the empty form fields and sets state to VIEWING_DETAILS, or to ERROR when no case
 * arrives. The state, case number, map pin and form fields are built on the SavedStateHandle, and
 * the boolean LiveData values below are views of that one state value.
 */
package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.AssetFlowRepository
import com.jaldevik.jcblivelink.viewmodel.interfaces.`EscalateCaseModel$Mode`.CREATE
import com.jaldevik.jcblivelink.viewmodel.interfaces.`EscalateCaseModel$Mode`.EDIT
import com.jaldevik.jcblivelink.viewmodel.interfaces.`EscalateCaseModel$Mode`.VIEW
import com.mapbox.search.result.SearchResult
import kotlinx.coroutines.launch
import app.jobs.ViewModelBase
import com.ibm.icu.impl.l0_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.Case
import com.jaldevik.jcblivelink.data.entities.CaseEscalationDetails
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import com.jaldevik.jcblivelink.viewmodel.interfaces.`EscalateCaseModel$Mode`
import app.contracts.EscalateCaseContract
import androidx.lifecycle.u1_2
import app.livedata.LiveDataProperty
import app.cases.form.CaseEscalationFormFields
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.repository.RefreshAssetFlow
import kotlinx.coroutines.scheduling.e_2
import app.data.source.LoadResult
import app.data.source.LoadState
import app.repository.AssetRepository
import app.repository.CaseRepository
import source.EscalateCaseRepo
import app.repository.ReverseGeocodeSource
import app.repository.MapRepository

/**
 * Reads its screen values from the SavedStateHandle, so a recreated model starts from what was
 * stored rather than from empty values.
 */
class EscalateCaseViewModel(
    dispatcher: e_2,
    val escalateCaseRepo: EscalateCaseRepo,
    private val caseRepo: CaseRepository,
    private val assetRepo: AssetRepository,
    private val geocodingRepo: ReverseGeocodeSource,
    mapRepo: MapRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModelBase(dispatcher), EscalateCaseContract {

    /**
     * The screen shows one of these at a time; each state-derived LiveData below is true for
     * exactly the states it checks.
     */
    enum class State { LOADING, VIEWING_DETAILS, SUBMITTING, SUBMITTED, ERROR, COMPLETE }

    /**
     * Holds the running load so that a second loadAsset call can cancel it before starting
     * another.
     */
    private var job: Job? = null

    override fun getTag(): String = "CreateCaseViewModel"

    /**
     * Receives the error of a LoadResult whose state is ERROR, from both the case load and the
     * asset load.
     */
    val errorMessage: MutableLiveData<String?> = MutableLiveData("")
    private val submitResult = MutableLiveData<LoadResult<Any?>>()
    val hybridStyleState = mapRepo.hybridStyleFlow().asLiveData(viewModelScope.coroutineContext)

    var caseId: String? by LiveDataProperty(u1_2(savedStateHandle), null)
    var mode: `EscalateCaseModel$Mode`? by LiveDataProperty(u1_2(savedStateHandle), null)
    /**
     * handleEscalation checks this before reverse geocoding, so an address fetched once is reused
     * instead of being fetched again.
     */
    var fetchedAddress: String? by LiveDataProperty(u1_2(savedStateHandle), null)
    /**
     * Stored under the key "state" with LOADING as the default, so a recreated model keeps the
     * last state it reached.
     */
    val state = savedStateHandle.getLiveData("state", State.LOADING)
    val formFields = CaseEscalationFormFields(savedStateHandle)
    private val pinLive = MutableLiveData<Any?>()
    private val validationTrigger = MutableLiveData<Long>()
    private val mapLive = MutableLiveData<Any?>()

    /**
     * True for either finished state, SUBMITTED or COMPLETE, and false for the other four.
     */
    val titleState = state.map { it == State.SUBMITTED || it == State.COMPLETE }
    val subtitleState = state.map { it == State.VIEWING_DETAILS }
    val stateLoading = state.map { it == State.LOADING }
    val stateViewing = state.map { it == State.VIEWING_DETAILS }
    val stateSubmitting = state.map { it == State.SUBMITTING }
    val stateError = state.map { it == State.ERROR }
    val pinVisible = MutableLiveData(R.string.empty_string)
    val caseNumber = savedStateHandle.getLiveData<String>("caseNumber")
    val mapPin = savedStateHandle.getLiveData<Any>("mapPin")
    val resetMapButtonVisible = savedStateHandle.getLiveData<Boolean>("resetMapButtonVisible")
    val hasAddressChanged = savedStateHandle.getLiveData("hasAddressChanged", false)
    /**
     * The lambda ignores the trigger's value and maps a null flag to false, so only an explicit
     * true counts as a changed address.
     */
    val addressChangedState = l0_2.g(hasAddressChanged, validationTrigger) { changed: Boolean?, _: Long? ->
        changed == true
    }
    /**
     * True once the additional information text holds any non-blank character; null, empty or
     * whitespace-only text gives false.
     */
    private val mapSelectionState = l0_2.g(formFields.additionalInfoField.text, validationTrigger) { info: String?, _: Long? ->
        !info.isNullOrBlank()
    }

    /** The escalate (CREATE) and update (EDIT) requests, on the app's API client. */
    val repository get() = AssetFlowRepository(escalateCaseRepo.api, null)

    // Set with the mode (what EscalateCaseModeSync does): only VIEW is read-only.
    val isEditable = MutableLiveData(true)
    val isInputEnabled = MutableLiveData(true)
    val isSubmitVisible = MutableLiveData(true)
    val submitButtonText = MutableLiveData(R.string.empty_string)

    /** Starts loading the case, its asset and address once; a running load is replaced. */
    fun loadAsset(caseId: String) {
        // Must be set before the launch, because handleEscalation reads model.caseId and returns
        // at once when it is null.
        this.caseId = caseId
        job?.cancel()
        // Cancelling the old job first keeps an earlier, slower load from overwriting the form
        // after the new one has finished.
        job = viewModelScope.launch { handleEscalation(this@EscalateCaseViewModel) }
    }

    companion object {
        /**
         * Loads the case and its asset, fills the empty form fields from the case's escalation
         * details (the asset's address otherwise) and shows the form; a case that is already
         * escalated is edited, any other is escalated.
         */
        suspend fun handleEscalation(model: EscalateCaseViewModel) {
            // With no case id stored, the method returns without touching state, so the screen
            // keeps showing its current state.
            val case = loadCase(model, model.caseId ?: return)
            if (case == null) {
                model.state.value = State.ERROR
                return
            }
            model.caseNumber.value = case.caseNumber
            // A case with escalation details, for example one escalated before, opens in EDIT; a
            // case without them opens in CREATE.
            val mode = if (case.caseEscalationDetails != null) EDIT else CREATE
            model.mode = mode
            model.isEditable.value = mode != VIEW
            model.isInputEnabled.value = mode != VIEW
            model.isSubmitVisible.value = mode != VIEW
            model.submitButtonText.value = if (mode == EDIT) R.string.escalate_case_submit_button_edit else R.string.escalate_case_submit_button_create
            // The asset is only loaded when the case names one. Without an asset there is no pin
            // and no coordinates, so geocoding is skipped.
            val asset = case.assetId?.let { loadAsset(model, it) }
            if (asset != null) model.mapPin.value = asset
            val lng = asset?.location?.longitude
            val lat = asset?.location?.latitude
            // Geocoding needs both coordinates. A result that is not a SearchResult leaves
            // fetchedAddress null, so the form falls back to the escalation address.
            if (lng != null && lat != null && model.fetchedAddress == null) {
                val result = model.geocodingRepo.reverseGeocode(lng, lat)
                model.fetchedAddress = (result as? SearchResult)?.address
            }
            applyEscalationDetails(model, model.fetchedAddress ?: "", case.caseEscalationDetails)
            // State changes only after the fields are filled, so the form never shows half-filled
            // values.
            model.state.value = State.VIEWING_DETAILS
        }

        // Fills only the form fields that are still empty.
        fun applyEscalationDetails(model: EscalateCaseViewModel, fallbackAddress: String, escalationDetails: CaseEscalationDetails?) {
            val fields = model.formFields
            // A field the user already typed into, or one restored from saved state, keeps its
            // text. For example, an address "Depot 4" stays even when the escalation details hold
            // another address.
            if (fields.addressField.text.value.isNullOrEmpty()) {
                fields.addressField.text.value = escalationDetails?.address ?: fallbackAddress
            }
            if (fields.additionalInfoField.text.value.isNullOrEmpty()) {
                fields.additionalInfoField.text.value = escalationDetails?.additionalAddressInformation ?: ""
            }
            if (fields.contactNameField.text.value.isNullOrEmpty()) {
                fields.contactNameField.text.value = escalationDetails?.siteContactName ?: ""
            }
            if (fields.contactNumberField.text.value.isNullOrEmpty()) {
                fields.contactNumberField.text.value = escalationDetails?.siteContactNumber ?: ""
            }
        }

        suspend fun loadAsset(model: EscalateCaseViewModel, assetId: String): Asset? {
            // RefreshAssetFlow is invoked with the flow's collector and emits the asset's load
            // results into it.
            val assetFlow = flow { RefreshAssetFlow(model.assetRepo, assetId)(this) }
            // The LOADING state carries the asset as stored before the refresh: wait for the refreshed one.
            val normalizedAsset: LoadResult<AssetWithProductGroup> =
                assetFlow.first { it.state === LoadState.READY || it.state === LoadState.ERROR }
            // The error message is set, but any asset data carried by the error result is still
            // returned.
            if (normalizedAsset.state === LoadState.ERROR) {
                model.errorMessage.value = normalizedAsset.error
            }
            return normalizedAsset.data?.asset
        }

        suspend fun loadCase(model: EscalateCaseViewModel, caseId: String): Case? {
            val caseFlow = model.caseRepo.observeCase(caseId)
            val normalizedCase: LoadResult<CaseWithAsset> =
                caseFlow.first { it.data != null || it.state === LoadState.ERROR }
            if (normalizedCase.state === LoadState.ERROR) {
                model.errorMessage.value = normalizedCase.error
            }
            return normalizedCase.data?.aCase
        }
    }
}
