package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.io.ContextModule
import com.ibm.icu.impl.l0_2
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
    private val contextModule: ContextModule,
    savedStateHandle: SavedStateHandle
) : ViewModelBase(defaultDispatcher), EditCaseContract {

    /**
     * This tag matches the create screen's tag, so log entries from both screens look alike.
     */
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
     * Held in saved state so the case number survives process recreation; defaults to an empty
     * string.
     */
    val caseNumberLiveData = savedStateHandle.getLiveData("caseNumber", "")
    val severityLiveData = savedStateHandle.getLiveData<CaseSeverity>("currentCaseSeverity")
    /**
     * Starts at LOADING unless a saved state was restored.
     */
    val stateLiveData: MutableLiveData<State> = savedStateHandle.getLiveData("state", State.LOADING)
    val form = CaseAttachmentsForm(savedStateHandle)

    /**
     * Busy covers LOADING only; SUBMITTING does not count as busy.
     */
    val isBusy = stateLiveData.map {
        it == State.LOADING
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

    val isFinished = stateLiveData.map {
        it == State.COMPLETE
    }

    /**
     * Submit is allowed once either photos or documents has at least one item; both null or empty
     * blocks it.
     */
    val canSubmit = l0_2.e(form.photosField.currentItems, form.documentsField.currentItems) { photos, docs ->
        !photos.isNullOrEmpty() || !docs.isNullOrEmpty()
    }
}
