/*
 * Carries the suspended state of RefreshHistoryTimes.lastAssetLocationsRefresh: label holds the
 * step reached, and result holds the value delivered when the coroutine resumes.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RefreshHistoryTimes refreshHistoryTimes;

    public CancelStepContinuation(RefreshHistoryTimes refreshHistoryTimes, Continuation continuation) {
        super(continuation);
        this.refreshHistoryTimes = refreshHistoryTimes;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit as the resume mark without changing the step in the low bits, then
        // passes this same object back to the method.
        this.label |= Integer.MIN_VALUE;
        return this.refreshHistoryTimes.lastAssetLocationsRefresh(this);
    }
}
