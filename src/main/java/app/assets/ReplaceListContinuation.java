/*
 * Suspended state of FuelTypeSyncHelper.syncFuelTypes. Two lists and the helper are kept across
 * suspensions, label records the resume point and result holds the resumed value.
 */
package app.assets;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.util.List;

public final class ReplaceListContinuation extends ContinuationImpl {
    public List L$0;
    public List L$1;
    public FuelTypeSyncHelper L$2;
    public int label;
    public Object result;
    public final FuelTypeSyncHelper this$0;

    public ReplaceListContinuation(FuelTypeSyncHelper fuelTypeSyncHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = fuelTypeSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells syncFuelTypes to resume from this frame, so the null
        // argument is not used.
        this.label |= Integer.MIN_VALUE;
        return FuelTypeSyncHelper.syncFuelTypes(this.this$0, null, this);
    }
}
