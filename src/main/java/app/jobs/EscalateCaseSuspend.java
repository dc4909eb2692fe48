/*
 * Carries a suspended EscalateCaseViewModel.escalate call. It keeps the resumed value, label bits
 * and a lastModel slot, and on resumption calls the static escalate with the view model, null and
 * itself.
 */
package app.jobs;

import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EscalateCaseSuspend extends ContinuationImpl {
    public EscalateCaseViewModel lastModel;
    public Object result;

    public final EscalateCaseViewModel viewModel;
    public int labelBits;

    public EscalateCaseSuspend(EscalateCaseViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelBits before re-entering escalate.
        this.labelBits |= Integer.MIN_VALUE;
        return EscalateCaseViewModel.escalate(this.viewModel, null, this);
    }
}
