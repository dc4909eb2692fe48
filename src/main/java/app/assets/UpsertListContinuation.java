/*
 * Suspended state of OrderPartAssetFilter.filterByAssetId. It keeps two lists and the filter
 * across suspensions, with label as the resume point and result as the resumed value.
 */
package app.assets;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.util.List;

public final class UpsertListContinuation extends ContinuationImpl {
    public List L$0;
    public List L$1;
    public OrderPartAssetFilter L$2;
    public int label;
    public Object result;
    public final OrderPartAssetFilter this$0;

    public UpsertListContinuation(OrderPartAssetFilter orderPartAssetFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = orderPartAssetFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the top bit makes filterByAssetId resume from this frame, so both null arguments
        // are not used.
        this.label |= Integer.MIN_VALUE;
        return OrderPartAssetFilter.filterByAssetId(this.this$0, null, null, this);
    }
}
