/*
 * Handles button clicks on the edit-case screen, with the action chosen by the kind given at
 * construction. Kind 0 checks that the details field holds non-blank text. If it does not, the
 * field is marked invalid with the required-details message. Otherwise the error is cleared, the
 * state is set to `SUBMITTING`, and an `EditCaseLoader` job is handed to `a0` with the view
 * model's scope and default dispatcher. Every other kind sets the state to `COMPLETE`.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.uptime.EditCaseFragment;
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel;

import adapters.BindingAdapters;
import app.jobs.EditCaseLoader;
import app.media.state.CaseActionState;
import kotlin.text.StringsKt;
import app.ui.cases.CaseActions;

public final class EditCaseClickListener implements View.OnClickListener {
    /**
     * Not set by the constructor; both branches of `onClick` cast it to `EditCaseFragment`, so it
     * must hold one before a click.
     */
    public CaseActions fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditCaseFragment editCaseFragment = (EditCaseFragment) this.fragment;
                editCaseFragment.getClass();
                com.ibm.icu.impl.u3_2.I("button", view);
                EditCaseViewModel editCaseViewModel = (EditCaseViewModel) editCaseFragment.getViewModel();
                Context context = editCaseFragment.o0();
                editCaseViewModel.getForm().getClass();
                CaseActionState caseActionState = editCaseViewModel.getForm().detailsField;
                boolean z = false;
                int i = 0;
                CharSequence charSequence = (CharSequence) caseActionState.currentValue.getValue();
                // A null value counts as blank, so an empty field fails the same way as one
                // holding only spaces such as "   ".
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    z = true;
                }
                if (z) {
                    caseActionState.isValid.setValue(Boolean.FALSE);
                    caseActionState.validationMessage.setValue(context.getString(R.string.case_create_details_require_message));
                } else {
                    i = 1;
                }
                // i is 1 only when the details text passed the check above.
                if (i != 0) {
                    CaseActionState caseActionState2 = ((EditCaseViewModel) editCaseFragment.getViewModel()).getForm().detailsField;
                    caseActionState2.isValid.setValue(Boolean.TRUE);
                    caseActionState2.validationMessage.setValue(null);
                    EditCaseViewModel editCaseViewModel2 = (EditCaseViewModel) editCaseFragment.getViewModel();
                    editCaseViewModel2.getStateLiveData().setValue(EditCaseViewModel.State.SUBMITTING);
                    com.bumptech.glide.d_2.a0(BindingAdapters.viewModelScope(editCaseViewModel2), editCaseViewModel2.defaultDispatcher, null, new EditCaseLoader(editCaseViewModel2).job(), 2);
                    return;
                }
                return;
            default:
                // Every kind other than 0 lands here.
                EditCaseFragment editCaseFragment2 = (EditCaseFragment) this.fragment;
                editCaseFragment2.getClass();
                com.ibm.icu.impl.u3_2.I("button", view);
                ((EditCaseViewModel) editCaseFragment2.getViewModel()).getStateLiveData().setValue(EditCaseViewModel.State.COMPLETE);
                return;
        }
    }

    public EditCaseClickListener(int i) {
        this.kind = i;
    }
}
