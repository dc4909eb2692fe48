/*
 * Carries a suspended FilterLabelFormatter.emit call: it keeps the resumed value and a label, then
 * calls emit again, passing itself.
 */
package app.jobs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterLabelFormatter delegate;

    public ContextCollectContinuation(FilterLabelFormatter formatter, Continuation completion) {
        super(completion);
        this.delegate = formatter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering emit. emit receives null, and the resumed
        // value stays in result.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
