/*
 * Single-argument suspend action that empties the pages collection of a MainActivityViewModel.
 * invoke builds a fresh copy through create, bound to the same view model, and runs it at once
 * with Unit, so the clear happens synchronously and Unit is returned.
 */
package app.jobs;

import kotlin.ResultKt;
import com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ClearPagesAction extends SuspendLambda implements Function1<Object, Object> {
    public final MainActivityViewModel viewModel;

    @Override
    public final Object invoke(Object completion) {
        return ((ClearPagesAction) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure, before pages is touched.
        ResultKt.throwOnFailure(result);
        this.viewModel.pages.clear();
        return Unit.INSTANCE;
    }

    public ClearPagesAction(MainActivityViewModel viewModel, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ClearPagesAction(this.viewModel, completion);
    }
}
