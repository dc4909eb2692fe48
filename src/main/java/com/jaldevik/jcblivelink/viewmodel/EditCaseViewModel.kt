/*
 * Holds the edit-case screen's state: the case id, a form over the saved state handle, and a State
 * value from which the busy, editing, submitted, finished and popup live data derive. loadCase
 * starts the load task only once, and only while the saved state is still LOADING, so a restored
 * form keeps its edits. The add tile and submit availability combine the form's photo and document
 * lists; through canAddMore the tile hides once they reach 20 together, for example 12 photos plus
 * 8 documents.
 */
package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.jobs.EditCaseLoadTask
import kotlinx.coroutines.launch
import app.io.ContextModule
import com.ibm.icu.impl.l0_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import app.cases.form.CaseAttachmentsForm
import kotlinx.coroutines.CoroutineDispatcher
import app.repository.CaseRepository
import app.data.source.ModifyCaseRepository
import app.content.TempFileCopier
import app.jobs.ViewModelBase
import app.contracts.EditCaseContract

class EditCaseViewModel internal constructor(
    defaultDispatcher: CoroutineDispatcher,
    val modifyCaseRepository: ModifyCaseRepository,
    val caseRepository: CaseRepository,
    internal val tempFileCopier: TempFileCopier,
    @JvmField val contextModule: ContextModule,
    savedStateHandle: SavedStateHandle
) : ViewModelBase(defaultDispatcher), EditCaseContract {

    override fun getTag(): String = "CreateCaseViewModel"

    enum class State {
        LOADING,
        EDITING,
        SUBMITTING,
        SUBMITTED,
        ERROR,
        COMPLETE
    }

    var editingCaseId: String? = null
    val caseNumberInput: MutableLiveData<String?> = MutableLiveData("")
    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    /**
     * These three live in the saved state handle, so they survive process re-creation; state
     * starts as LOADING on a fresh start.
     */
    val caseNumberLiveData = savedStateHandle.getLiveData("caseNumber", "")
    val severityLiveData = savedStateHandle.getLiveData<CaseSeverity>("currentCaseSeverity")
    val stateLiveData: MutableLiveData<State> = savedStateHandle.getLiveData("state", State.LOADING)
    /**
     * The form reads and writes the same saved state handle as the live data above.
     */
    val form = CaseAttachmentsForm(savedStateHandle)
    /** Message resource of a failed attachment or update. */
    @JvmField val errorRes = MutableLiveData<Int?>()

    /** Loads the case into the form, once; a form restored past LOADING keeps its edits. */
    fun loadCase(caseId: String) {
        // Any later call returns here, even with a different id, so the first id is kept.
        if (editingCaseId != null) return
        editingCaseId = caseId
        if (stateLiveData.value == State.LOADING) {
            viewModelScope.launch(defaultDispatcher) { EditCaseLoadTask(this@EditCaseViewModel).run() }
        }
    }

    /**
     * Unlike isLoading, SUBMITTING does not count as busy here.
     */
    val isBusy = stateLiveData.map {
        it == State.LOADING
    }

    /** The wait popup shows while the case loads or the update is sent, with a message for each. */
    @JvmField val isLoading = stateLiveData.map { it == State.LOADING || it == State.SUBMITTING }
    /**
     * Every state other than SUBMITTING maps to the loading text; isLoading alone decides whether
     * the popup shows.
     */
    @JvmField val statusMessage = stateLiveData.map {
        if (it == State.SUBMITTING) R.string.edit_case_updating else R.string.edit_case_loading
    }

    val isSubmitted = stateLiveData.map {
        it == State.SUBMITTED
    }

    val isEditing = stateLiveData.map {
        it == State.EDITING
    }

    val statusLabel = stateLiveData.map {
        it?.name
    }

    /** The add tile shows while editing, and only while photos plus documents stay under 20. */
    @JvmField val isAddImageVisible = l0_2.f(isEditing, form.photosField.currentItems, form.documentsField.currentItems) { editing, photos, documents ->
        canAddMore(editing, photos?.size, documents?.size) as Boolean
    }

    val isFinished = stateLiveData.map {
        it == State.COMPLETE
    }

    /**
     * Submit needs at least one photo or one document; a null list counts as empty.
     */
    val canSubmit = l0_2.e(form.photosField.currentItems, form.documentsField.currentItems) { photos, docs ->
        !photos.isNullOrEmpty() || !docs.isNullOrEmpty()
    }
}
