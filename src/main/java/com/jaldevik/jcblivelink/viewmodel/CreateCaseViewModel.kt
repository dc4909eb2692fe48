package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import androidx.lifecycle.v0_2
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
import app.contracts.CreateCaseContract

class CreateCaseViewModel internal constructor(
    defaultDispatcher: CoroutineDispatcher,
    val assetRepository: AssetRepository,
    val modifyCaseRepository: ModifyCaseRepository,
    internal val caseFormRepository: TempFileCopier,
    userRepo: UserRepository,
    private val sessionStore: ContextModule,
    private val analytics: AnalyticsTracker,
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

    /**
     * Recomputed only when the section changes, not when severity changes, so the result can be
     * stale until the user moves section.
     */
    fun isSeveritySelected(severityValueOfOption: CaseSeverity): LiveData<Boolean> =
        currentFormSelection.map {
            // Reads form, which throws if accessed before it is assigned.
            form.severityField.currentValue.value == severityValueOfOption
        }
}
