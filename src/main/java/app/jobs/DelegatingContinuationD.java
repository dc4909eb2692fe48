/*
 * Continuation bound to a FleetAssetDetailsCollector that stores each resumed value and calls the
 * collector's emit again with itself, passing null as the first argument.
 */
package app.jobs;

import app.coroutines.context.Continuation;
import app.functional.ContinuationImpl;

public final class DelegatingContinuationD extends ContinuationImpl {
    public DelegatingContinuationD(FleetAssetDetailsCollector fleetAssetDetailsCollector, Continuation continuation) {
        super(continuation);
        this.owner = fleetAssetDetailsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public final FleetAssetDetailsCollector owner;
    public Object result;
    public int label;
}
