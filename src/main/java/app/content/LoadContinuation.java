/*
 * Suspension state object with no owner, holding a ratio, two times, a CaseCallback and a label
 * for a static call.
 */
package app.content;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import functions.CaseCallback;

public final class LoadContinuation extends ContinuationImpl {
    public Object value;
    public double ratio;
    public long startTime;
    public long endTime;
    public CaseCallback result;
    public int label;


    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.P(0L, 0L, 0.0, null, this);
    }
}
