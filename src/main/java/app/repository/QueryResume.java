/*
 * Resume point for AssetRepository.getProductGroupImageUrl: invokeSuspend saves the value it
 * receives, sets bit 31 of label, and re-enters that method with null and this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssetRepository owner;

    public QueryResume(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getProductGroupImageUrl(null, this);
    }
}
