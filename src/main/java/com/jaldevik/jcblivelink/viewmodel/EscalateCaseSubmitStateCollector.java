/*
 * Maps each escalation submit result onto the escalate-case view model's state: SUBMITTED for
 * ordinal 0, VIEWING_DETAILS plus the result's error for ordinal 1, and SUBMITTING for ordinal 2.
 */
package com.jaldevik.jcblivelink.viewmodel;

import app.data.source.LoadResult;

public final class EscalateCaseSubmitStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final EscalateCaseViewModel viewModel;

    public EscalateCaseSubmitStateCollector(EscalateCaseViewModel escalateCaseViewModel) {
        this.viewModel = escalateCaseViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        LoadResult result = (LoadResult) value;
        // These branches match EscalateCaseStatusCollector's exactly, so keep the two in step if
        // either mapping changes. Other ordinals post nothing.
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
