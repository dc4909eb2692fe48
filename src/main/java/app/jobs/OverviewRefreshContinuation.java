/*
 * Resumption frame for FleetUiStateMapper.invokeSuspend. Resuming stores the value, sets the sign
 * bit of state and re-enters the source, passing null and this frame as the continuation.
 */
package app.jobs;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class OverviewRefreshContinuation extends ContinuationImpl {
    public final FleetUiStateMapper source;
    public Object result;
    public int state;

    public OverviewRefreshContinuation(FleetUiStateMapper source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed.
        this.state |= Integer.MIN_VALUE;
        return source.invokeSuspend(null, this);
    }
}
