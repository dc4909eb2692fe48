/*
 * Resumption frame for CaseDetailsCollector.invokeSuspend. On resume it stores the value, sets the
 * state's sign bit and calls back into the source with null as the first argument and itself as
 * the continuation.
 */
package app.jobs;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public CaseDetailsCollector viewModel;
    public Object result;
    public final CaseDetailsCollector source;
    public int state;

    public LoadStateContinuation(CaseDetailsCollector source, Continuation continuation) {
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
