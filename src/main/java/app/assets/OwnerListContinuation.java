/*
 * Suspended state of FuelTypeSyncHelper.processFuelTypeChunks. It keeps two iterators and the
 * helper across suspensions, with label as the resume point and result as the resumed value.
 */
package app.assets;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.util.Iterator;

public final class OwnerListContinuation extends ContinuationImpl {
    public Iterator L$0;
    public Iterator L$1;
    public FuelTypeSyncHelper L$2;
    public int label;
    public Object result;
    public final FuelTypeSyncHelper this$0;

    public OwnerListContinuation(FuelTypeSyncHelper fuelTypeSyncHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = fuelTypeSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption, so processFuelTypeChunks does not use the null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return FuelTypeSyncHelper.processFuelTypeChunks(this.this$0, null, this);
    }
}
