/*
 * When run, passes VIEWING_DETAILS to the escalate-case view model's submitState. M makes a fresh
 * copy through b, bound to the same view model and the given continuation, then calls j on that
 * copy, which is where the state is passed.
 */
package com.jaldevik.jcblivelink.viewmodel;

import kotlinx.coroutines.c0_2;

public final class EscalateCaseResetLambda extends ph.h_2 implements uh.f_2 {
    public final EscalateCaseViewModel viewModel;

    public EscalateCaseResetLambda(EscalateCaseViewModel escalateCaseViewModel, nh.d_2 continuation) {
        super(2, continuation);
        this.viewModel = escalateCaseViewModel;
    }

    @Override
    public final nh.d_2 b(Object data, nh.d_2 continuation) {
        // The data argument is ignored, so a copy carries only the view model and the new
        // continuation.
        return new EscalateCaseResetLambda(this.viewModel, continuation);
    }

    @Override
    public final Object M(Object scope, Object continuation) {
        // The scope is only cast here and is not used after that.
        EscalateCaseResetLambda lambda = (EscalateCaseResetLambda) b((c0_2) scope, (nh.d_2) continuation);
        jh.v_2 unit = jh.v_2.a;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        vb.a_2.k0(result);
        this.viewModel.submitState.j(EscalateCaseViewModel.State.VIEWING_DETAILS);
        return jh.v_2.a;
    }
}
