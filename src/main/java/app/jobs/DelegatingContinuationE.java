/*
 * Continuation bound to an AssetLoader that stores each resumed value and calls the loader's emit
 * again with itself, passing null as the first argument.
 */
package app.jobs;

import app.coroutines.context.Continuation;
import app.functional.ContinuationImpl;

public final class DelegatingContinuationE extends ContinuationImpl {
    public DelegatingContinuationE(AssetLoader assetLoader, Continuation continuation) {
        super(continuation);
        this.owner = assetLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, which are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public final AssetLoader owner;
    public Object result;
    public int label;
}
