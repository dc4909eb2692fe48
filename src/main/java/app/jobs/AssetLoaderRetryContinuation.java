/*
 * Continuation handed to AssetLoader.emit. Each resume saves the value into result, sets the sign
 * bit of state with its low bits intact, and calls delegate.emit again with null and itself as the
 * continuation.
 */
package app.jobs;

import nh.Continuation;
import ph.ContinuationImpl;

public final class AssetLoaderRetryContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final AssetLoader delegate;

    public AssetLoaderRetryContinuation(AssetLoader assetLoader, Continuation continuation) {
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
