/*
 * Resuming this continuation keeps the value in result and ORs Integer.MIN_VALUE into state,
 * leaving its low bits unchanged. It then calls delegate.emit with null and itself, so emit can
 * see the stored result.
 */
package app.jobs;

import nh.Continuation;
import ph.ContinuationImpl;

/**
 * Continuation for FleetAssetDetailsCollector.emit.
 */
public final class FleetAssetDetailsContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final FleetAssetDetailsCollector delegate;

    public FleetAssetDetailsContinuation(FleetAssetDetailsCollector delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return delegate.emit(null, this);
    }
}
