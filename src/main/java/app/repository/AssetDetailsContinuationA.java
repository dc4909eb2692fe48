/*
 * Keeps the paused state of AssetRepository.dismissAlert; resuming stores the incoming value in
 * result and re-enters dismissAlert with this same object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssetDetailsContinuationA extends ContinuationImpl {
    public Object assetId;
    public Object details;
    public final AssetRepository owner;
    public Object repository;
    public Object result;
    public int size;

    public AssetDetailsContinuationA(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of size marks the call as a resumption.
        this.size |= Integer.MIN_VALUE;
        return this.owner.dismissAlert(null, this);
    }
}
