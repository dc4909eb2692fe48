/*
 * Continuation bound to an EscalateCaseViewModel; on resume it records the value and calls the
 * static handleEscalation with that model, null and itself.
 */
package app.jobs;

import app.coroutines.context.Continuation;
import app.functional.ContinuationImpl;

import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;

public final class EscalateCaseContinuation extends ContinuationImpl {
    public EscalateCaseContinuation(EscalateCaseViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.model = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return EscalateCaseViewModel.handleEscalation(this.model, null, this);
    }

    // View model kept across suspension points
    public EscalateCaseViewModel savedViewModel;
    public Object result;
    public int label;
    public final EscalateCaseViewModel model;
}
