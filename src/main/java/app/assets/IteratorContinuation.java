/*
 * Suspended state of OrderPartAssetFilter.queryInChunks. L$0 holds the iterator being walked and
 * L$1 holds the filter, so a resumed call continues at the same element.
 */
package app.assets;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator L$0;
    public OrderPartAssetFilter L$1;
    public int label;
    public Object result;
    public final OrderPartAssetFilter this$0;

    public IteratorContinuation(OrderPartAssetFilter orderPartAssetFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = orderPartAssetFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resume, so queryInChunks does not use
        // the null argument.
        this.label |= Integer.MIN_VALUE;
        return OrderPartAssetFilter.queryInChunks(this.this$0, null, this);
    }
}
