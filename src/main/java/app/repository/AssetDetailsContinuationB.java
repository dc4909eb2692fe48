/*
 * Paused state for AssetRepository.execute, which takes only a continuation; each resume saves the
 * incoming value and re-enters execute with this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssetDetailsContinuationB extends ContinuationImpl {
    public final AssetRepository owner;
    public Object result;
    public AssetRepository repository;
    public int size;

    public AssetDetailsContinuationB(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of size flags a resumed call.
        this.size |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
