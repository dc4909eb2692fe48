package com.jaldevik.jcblivelink.viewmodel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that puts the escalation screen back to VIEWING_DETAILS.
 */
public final class EscalateCaseResetLambda extends ph.h_2 implements uh.f_2 {
    public final EscalateCaseViewModel viewModel;

    public EscalateCaseResetLambda(EscalateCaseViewModel escalateCaseViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = escalateCaseViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object data, kotlin.coroutines.Continuation continuation) {
        return new EscalateCaseResetLambda(this.viewModel, continuation);
    }

    @Override
    public final Object M(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs it at once.
        EscalateCaseResetLambda lambda = (EscalateCaseResetLambda) b((c0_2) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = jh.v_2.a;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        vb.a_2.k0(result);
        // Uses j rather than k, unlike the collectors, which post with k.
        this.viewModel.submitState.j(EscalateCaseViewModel.State.VIEWING_DETAILS);
        return jh.v_2.a;
    }
}
