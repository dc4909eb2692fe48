/*
 * Continuation passed to AssetLoader.emit. On resume, invokeSuspend keeps the incoming value in
 * result, ORs Integer.MIN_VALUE into state without touching its low bits, and re-enters
 * delegate.emit with a null value and this object.
 */
package app.jobs;

import nh.Continuation;
import ph.ContinuationImpl;

public final class AssetLoaderLoadContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final AssetLoader delegate;

    public AssetLoaderLoadContinuation(AssetLoader assetLoader, Continuation continuation) {
        super(continuation);
        this.delegate = assetLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
