/*
 * Resume point for FuelTypeRepositoryImpl.fetchFuelTypes, with public fields for a
 * FuelTypeRepositoryImpl and an AssetListFilter; invokeSuspend stores the incoming value, sets the
 * top bit of label, and calls fetchFuelTypes with null and this object.
 */
package app.repository;

import paging.AssetListFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshFlowResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final FuelTypeRepositoryImpl owner;
    public FuelTypeRepositoryImpl source;
    public AssetListFilter session;

    public RefreshFlowResume(FuelTypeRepositoryImpl fuelTypeRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = fuelTypeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFuelTypes(null, this);
    }
}
