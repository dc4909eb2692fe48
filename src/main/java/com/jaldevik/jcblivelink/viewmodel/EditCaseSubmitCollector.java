/*
 * Turns each submit result for an edited case into a state change. Ordinal 0 posts SUBMITTED,
 * ordinal 1 goes back to EDITING and posts an error string resource, and any other ordinal changes
 * nothing.
 */
package com.jaldevik.jcblivelink.viewmodel;

import com.jaldevik.jcblivelink.R;

import app.data.source.LoadResult;

public final class EditCaseSubmitCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final EditCaseViewModel viewModel;

    public EditCaseSubmitCollector(EditCaseViewModel editCaseViewModel) {
        this.viewModel = editCaseViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        LoadResult result = (LoadResult) value;
        switch (result.state.ordinal()) {
            case 0:
                viewModel.getStateLiveData().postValue(EditCaseViewModel.State.SUBMITTED);
                break;
            case 1:
                viewModel.getStateLiveData().postValue(EditCaseViewModel.State.EDITING);
                // Unlike the other collectors, the error here is a fixed string resource id, not
                // the result's own error.
                viewModel.errorRes.postValue(R.string.edit_case_updating_error);
                break;
            default:
                break;
        }

        return jh.v_2.a;
    }
}
