/*
 * Maps each escalation load result onto the escalate-case view model's state. Ordinal 0 posts
 * SUBMITTED, ordinal 1 returns to VIEWING_DETAILS and posts the result's error, and ordinal 2
 * posts SUBMITTING.
 */
package com.jaldevik.jcblivelink.viewmodel;

import app.data.source.LoadResult;

public final class EscalateCaseStatusCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final EscalateCaseViewModel viewModel;

    public EscalateCaseStatusCollector(EscalateCaseViewModel escalateCaseViewModel) {
        this.viewModel = escalateCaseViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        LoadResult result = (LoadResult) value;
        // There is no default branch, so a state with any other ordinal leaves the view model
        // untouched.
        switch (result.state.ordinal()) {
            case 0:
                viewModel.getState().postValue(EscalateCaseViewModel.State.SUBMITTED);
                break;
            case 1:
                viewModel.getState().postValue(EscalateCaseViewModel.State.VIEWING_DETAILS);
                viewModel.getErrorMessage().postValue(result.error);
                break;
            case 2:
                viewModel.getState().postValue(EscalateCaseViewModel.State.SUBMITTING);
                break;
        }

        return jh.v_2.a;
    }
}
