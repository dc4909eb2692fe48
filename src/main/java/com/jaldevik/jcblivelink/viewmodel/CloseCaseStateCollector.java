/*
 * Reacts to each close-case load result by passing the whole result to errorMessage and then
 * choosing the view model's next state from the result's state. Ordinal 0 moves to CASE_CLOSED and
 * logs a CASE_CLOSED analytics event, ordinal 2 moves to LOADING, and every other ordinal returns
 * to SHOW_FORM.
 */
package com.jaldevik.jcblivelink.viewmodel;

import app.content.AnalyticsTracker;

import com.jaldevik.jcblivelink.util.AnalyticsLogger$AnalyticsEvent;

import app.data.source.LoadResult;

public final class CloseCaseStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CloseCaseViewModel viewModel;

    public CloseCaseStateCollector(CloseCaseViewModel closeCaseViewModel) {
        this.viewModel = closeCaseViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        LoadResult result = (LoadResult) value;
        CloseCaseViewModel closeCaseViewModel = this.viewModel;
        closeCaseViewModel.errorMessage.k(result);
        // The branches key on the state enum's ordinal, so reordering that enum's constants
        // changes which branch runs.
        switch (result.state.ordinal()) {
            case 0:
                closeCaseViewModel.state.k(CloseCaseViewModel.CloseCaseState.CASE_CLOSED);
                closeCaseViewModel.analytics.logEvent(AnalyticsLogger$AnalyticsEvent.CASE_CLOSED);
                break;
            case 2:
                closeCaseViewModel.state.k(CloseCaseViewModel.CloseCaseState.LOADING);
                break;
            // Ordinal 1 and any ordinal not handled above land here, which also hands the result's
            // error to closedResult.
            default:
                closeCaseViewModel.state.k(CloseCaseViewModel.CloseCaseState.SHOW_FORM);
                closeCaseViewModel.closedResult.k(result.error);
                break;
        }

        return jh.v_2.a;
    }
}
