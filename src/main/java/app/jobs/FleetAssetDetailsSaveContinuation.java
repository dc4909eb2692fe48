/*
 * Continuation handed to FleetAssetDetailsCollector.emit. On resume it saves the value in result
 * and sets the sign bit of state, keeping the other bits. It then re-enters delegate.emit with a
 * null value and this instance.
 */
package app.jobs;

import nh.Continuation;
import ph.ContinuationImpl;

public final class FleetAssetDetailsSaveContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final FleetAssetDetailsCollector delegate;

    public FleetAssetDetailsSaveContinuation(FleetAssetDetailsCollector fleetAssetDetailsCollector, Continuation continuation) {
        super(continuation);
        this.delegate = fleetAssetDetailsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
