/*
 * Holds the state of a close-case dialog: the case id, the user's comment, a form built from the
 * saved state, and holders for the current stage, an error message and the close result. state
 * starts at SHOW_FORM and comment starts empty, while caseId stays null until setup is called.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.a1_2;

import com.ibm.icu.impl.u3_2;

import app.content.AnalyticsTracker;
import app.cases.form.CloseCaseForm;
import app.jobs.ViewModelBase;
import app.contracts.CloseCaseContract;
import app.repository.CaseRepository;

public final class CloseCaseViewModel extends ViewModelBase implements CloseCaseContract {
    public CloseCaseForm closeCaseHandler;
    public final CaseRepository caseRepo;
    public final AnalyticsTracker analytics;
    public final SavedStateHandle savedStateHandle;
    public final String tag;
    /**
     * errorMessage and closedResult are created without a starting value, unlike state.
     */
    public final a1_2 errorMessage;
    public final a1_2 closedResult;
    public String comment;
    public String caseId;
    public final a1_2 state;

    public CloseCaseViewModel(kotlinx.coroutines.CoroutineDispatcher dispatcher, CaseRepository caseRepo, AnalyticsTracker analytics, SavedStateHandle savedStateHandle) {
        super(dispatcher);
        u3_2.I("caseRepo", caseRepo);
        u3_2.I("analytics", analytics);
        u3_2.I("savedStateHandle", savedStateHandle);
        this.caseRepo = caseRepo;
        this.analytics = analytics;
        this.savedStateHandle = savedStateHandle;
        this.tag = "CloseCaseViewModel";
        this.errorMessage = new a1_2();
        this.closedResult = new a1_2();
        this.comment = "";
        this.state = new a1_2(CloseCaseState.SHOW_FORM);
        // The form gets the same SavedStateHandle that is also kept in savedStateHandle.
        this.closeCaseHandler = new CloseCaseForm(savedStateHandle);
    }

    /** The case this dialog closes. */
    public final void setup(String caseId) {
        this.caseId = caseId;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    /**
     * Stages the dialog's state can take; the constructor starts it at SHOW_FORM.
     */
    public enum CloseCaseState {
        SHOW_FORM,
        LOADING,
        CASE_CLOSED
    }
}
