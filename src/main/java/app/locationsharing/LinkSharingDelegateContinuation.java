/*
 * Continuation used by FlowSwitchCollector.collect. On resume it stores the result, sets the sign
 * bit of label, and calls collect again with null and itself.
 */
package app.locationsharing;

import app.coroutines.Continuation;
import app.flow2.FlowSwitchCollector;
import app.suspend.ContinuationImpl;

public final class LinkSharingDelegateContinuation extends ContinuationImpl {

    public final FlowSwitchCollector collector;

    public int label;

    public Object result;

    public LinkSharingDelegateContinuation(FlowSwitchCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed onto the existing value, so whatever step number sits in the lower
        // bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
