package app.jobs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspended map on the fleet mapper; holds result and state label.
 */
public final class OperatorCheckCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FleetUiStateMapper delegate;

    public OperatorCheckCollectContinuation(FleetUiStateMapper mapper, Continuation completion) {
        super(completion);
        this.delegate = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells map this is a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.map(null, this);
    }
}
