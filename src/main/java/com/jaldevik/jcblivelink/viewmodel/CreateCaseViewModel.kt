package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import androidx.lifecycle.v0_2
import androidx.lifecycle.viewModelScope
import android.view.View
import app.data.source.LoadResult
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import kotlinx.coroutines.launch
import app.io.ContextModule
import com.jaldevik.jcblivelink.authentication.UserPermission
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import app.cases.form.CaseAttachmentsForm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import app.repository.UserRepositoryImpl
import app.repository.AssetRepository
import app.data.source.ModifyCaseRepository
import app.data.source.UserRepository
import app.content.AnalyticsTracker
import app.content.TempFileCopier
import app.jobs.ViewModelBase
import app.jobs.createCaseAssetJob
import app.contracts.CreateCaseContract

class CreateCaseViewModel internal constructor(
    defaultDispatcher: CoroutineDispatcher,
    val assetRepository: AssetRepository,
    val modifyCaseRepository: ModifyCaseRepository,
    internal val caseFormRepository: TempFileCopier,
    userRepo: UserRepository,
    @JvmField val sessionStore: ContextModule,
    @JvmField val analytics: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle
) : ViewModelBase(defaultDispatcher), CreateCaseContract {

    override fun getTag(): String = "CreateCaseViewModel"

    /**
     * sectionNumber counts from 1 in form order: details 1, asset condition 2, review 3.
     */
    enum class FormSection(val sectionNumber: Int) {
        DETAILS(1), ASSET_CONDITION(2), REVIEW(3)
    }

    lateinit var form: CaseAttachmentsForm

    /** Builds a fresh form over the saved state; the screen does it once, on its first view. */
    fun rebuildForm() {
        form = CaseAttachmentsForm(savedStateHandle)
    }

    /** Null until the screen has set up the form for this view model. */
    @JvmField val initialized = MutableLiveData<Boolean?>()
    /** The case being created: NOT_LOADED while editing, then LOADING, READY with the new case, or ERROR. */
    @JvmField val loadState = MutableLiveData<LoadResult<*>?>()
    /** Message resource of a failed photo or file attachment. */
    @JvmField val errorRes = MutableLiveData<Int?>()
    /** True once the asset of the case could not be loaded. */
    @JvmField val hasError = MutableLiveData<Boolean?>()
    @JvmField val selectedAsset = MutableLiveData<AssetWithProductGroup?>()

    /** Refreshes the asset the case is for from the API; the refreshed asset, or an error, reaches the form. */
    fun loadAssetInfo(assetId: String) {
        viewModelScope.launch(defaultDispatcher) { createCaseAssetJob(this@CreateCaseViewModel, assetId) }
    }

    var assetSource: v0_2<*>? = null
    var formSource: v0_2<*>? = null

    val pendingLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<String?>()
    val savedLiveData = MutableLiveData<Any?>()
    /**
     * Backed by the saved state handle, so the current section survives process recreation and
     * starts at DETAILS.
     */
    val currentFormSelection: MutableLiveData<FormSection> = savedStateHandle.getLiveData("currentFormSelection", FormSection.DETAILS)

    /** Photos and files are added and removed on the details step only. */
    @JvmField val isCaseImageAddVisible: LiveData<Boolean> = currentFormSelection.map { it == FormSection.DETAILS }
    @JvmField val deleteVisible: LiveData<Boolean> = isCaseImageAddVisible
    @JvmField val isCaseImageGalleryVisible: LiveData<Boolean> = currentFormSelection.map { it != FormSection.ASSET_CONDITION }

    val submitLiveData = MutableLiveData<Any?>()
    val isSubmitting = MutableLiveData(false)

    // Falls back to the first section's number when no section is selected
    val sectionNumberLiveData = FormSection.DETAILS.sectionNumber.let { defaultNumber ->
        currentFormSelection.map { it?.sectionNumber ?: defaultNumber }
    }

    /**
     * The cast throws for any other UserRepository implementation; a null permission counts as
     * false.
     */
    val permissionFlow =
        (userRepo as UserRepositoryImpl).observePermission(UserPermission.CASE_OPERATOR)
        .map { it == true }
        .asLiveData()

    /** Escalating the new case is offered to case operators only. */
    @JvmField val submitVisible: LiveData<Boolean> = permissionFlow

    /**
     * Recomputed only when the section changes, not when severity changes, so the result can be
     * stale until the user moves section.
     */
    fun isSeveritySelected(severityValueOfOption: CaseSeverity): LiveData<Boolean> =
        currentFormSelection.map {
            // Reads form, which throws if accessed before it is assigned.
            form.severityField.currentValue.value == severityValueOfOption.systemValue
        }

    private val severityStates = mutableMapOf<CaseSeverity, LiveData<Int>>()

    /**
     * Row visibility of a severity: on the review step only the chosen one stays shown. One live
     * data per severity, so the binding observes the same one on every pass.
     */
    fun severityState(severity: CaseSeverity): LiveData<Int> = severityStates.getOrPut(severity) {
        isSeveritySelected(severity).map { selected ->
            if (selected || currentFormSelection.value != FormSection.REVIEW) View.VISIBLE else View.GONE
        }
    }
}
