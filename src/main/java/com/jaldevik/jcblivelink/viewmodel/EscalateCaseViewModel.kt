package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.scheduling.e_2
import app.data.source.LoadResult
import app.data.source.LoadState
import app.repository.AssetRepository
import app.repository.CaseRepository
import source.EscalateCaseRepo
import app.repository.ReverseGeocodeSource
import app.repository.MapRepository

class EscalateCaseViewModel(
    dispatcher: e_2,
    private val escalateCaseRepo: EscalateCaseRepo,
    private val caseRepo: CaseRepository,
    private val assetRepo: AssetRepository,
    private val geocodingRepo: ReverseGeocodeSource,
    mapRepo: MapRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModelBase(dispatcher), EscalateCaseContract {

    /**
     * SUBMITTED and COMPLETE both drive the title; only VIEWING_DETAILS drives the subtitle, so
     * the two flags never both hold for one state.
     */
    enum class State { LOADING, VIEWING_DETAILS, SUBMITTING, SUBMITTED, ERROR, COMPLETE }

    private var job: Job? = null

    override fun getTag(): String = "CreateCaseViewModel"

    val errorMessage: MutableLiveData<String?> = MutableLiveData("")
    private val submitResult = MutableLiveData<LoadResult<Any?>>()
    private val hybridStyleState = mapRepo.hybridStyleFlow().asLiveData(viewModelScope.coroutineContext)

    var caseId: String? by LiveDataProperty(u1_2(savedStateHandle), null)
    var mode: `EscalateCaseModel$Mode`? by LiveDataProperty(u1_2(savedStateHandle), null)
    var fetchedAddress: String? by LiveDataProperty(u1_2(savedStateHandle), null)
    /**
     * Kept in SavedStateHandle under "state", so after process death the screen resumes in its
     * last state; LOADING is only the first-run default.
     */
    private val state = savedStateHandle.getLiveData("state", State.LOADING)
    val formFields = CaseEscalationFormFields(savedStateHandle)
    private val pinLive = MutableLiveData<Any?>()
    private val validationTrigger = MutableLiveData<Long>()
    private val mapLive = MutableLiveData<Any?>()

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
    private val hasAddressChanged = savedStateHandle.getLiveData("hasAddressChanged", false)
    /**
     * Re-emits on every validationTrigger change as well as address changes, so bumping the
     * trigger forces the check to run again with an unchanged value; a null flag counts as not
     * changed.
     */
    private val addressChangedState = l0_2.g(hasAddressChanged, validationTrigger) { changed: Boolean?, _: Long? ->
        changed == true
    }
    /**
     * Blank or null additional info counts as no selection; whitespace alone does not pass.
     */
    private val mapSelectionState = l0_2.g(formFields.additionalInfoField.text, validationTrigger) { info: String?, _: Long? ->
        !info.isNullOrBlank()
    }

    companion object {
        // Fills only the form fields that are still empty.
        fun applyEscalationDetails(model: EscalateCaseViewModel, fallbackAddress: String, escalationDetails: CaseEscalationDetails?) {
            val fields = model.formFields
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
            // The asset as stored by the fleet sync; null when it is not stored.
            val normalizedAsset = model.assetRepo.observeAsset(assetId).first() as? AssetWithProductGroup
            return normalizedAsset?.asset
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
