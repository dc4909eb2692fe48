/*
 * Carries a suspended FleetUiStateMapper.map call: it keeps the resumed value and a label, then
 * calls map again, passing itself.
 */
package app.jobs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FleetUiStateMapper delegate;

    public ServiceCollectContinuation(FleetUiStateMapper mapper, Continuation completion) {
        super(completion);
        this.delegate = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering map. map receives null, and the resumed
        // value stays in result.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.map(null, this);
    }
}
