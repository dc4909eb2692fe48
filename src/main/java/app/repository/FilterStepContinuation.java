/*
 * Keeps the suspended state of SuccessCollector.collectResult, with label for the step reached and
 * result for the awaited value.
 */
package app.repository;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class FilterStepContinuation extends ContinuationImpl {
    /**
     * Holds the collector across a suspension so the resumed call can read it back.
     */
    public SuccessCollector savedCollector;
    public Object result;
    public int label;
    public final SuccessCollector collector;

    public FilterStepContinuation(SuccessCollector successCollector, Continuation continuation) {
        super(continuation);
        this.collector = successCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the re-entry in label's sign bit, then calls collectResult again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectResult(null, this);
    }
}
