/*
 * Forwards a click on a case to a callback, passing that case's id. Both variants behave the same:
 * the list adapter uses 0 for the whole row and 1 for the view-case button.
 */
package app.ui.cases;

import android.view.View;

import app.jobs.OpenCaseState;

import kotlin.jvm.functions.Function1;

public final class CaseItemClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 callback;
    public final OpenCaseState state;

    public CaseItemClickListener(Function1 caseCallback, OpenCaseState openCaseState, int i) {
        this.variant = i;
        this.callback = caseCallback;
        this.state = openCaseState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // state is fixed at construction, so the id sent is the one from the item bound
                // when this listener was created.
                this.callback.invoke(this.state.caseId);
                return;
            default:
                this.callback.invoke(this.state.caseId);
                return;
        }
    }
}
