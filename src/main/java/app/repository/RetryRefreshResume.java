/*
 * Resume point for ProductGroupRepository.refreshIfExpired, with public fields for a
 * ProductGroupRepository and an AssetListFilter; invokeSuspend records the incoming value, sets
 * the top bit of label, and calls refreshIfExpired with null and this object.
 */
package app.repository;

import paging.AssetListFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryRefreshResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductGroupRepository owner;
    public ProductGroupRepository refresher;
    public AssetListFilter session;

    public RetryRefreshResume(ProductGroupRepository productGroupRepository, Continuation continuation) {
        super(continuation);
        this.owner = productGroupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshIfExpired(null, this);
    }
}
