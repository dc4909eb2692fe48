/*
 * Paused state for AssetRepository.refreshAssetAlerts, including a string key and an associated
 * value saved between suspensions.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssetKeyContinuation extends ContinuationImpl {
    public String key;
    public final AssetRepository owner;
    public AssetRepository repository;
    public Object result;
    public int size;
    public Object value;

    public AssetKeyContinuation(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of size before re-entering refreshAssetAlerts makes the call
        // continue from these fields.
        this.size |= Integer.MIN_VALUE;
        return this.owner.refreshAssetAlerts(null, this);
    }
}
