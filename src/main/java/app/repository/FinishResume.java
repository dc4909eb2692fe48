/*
 * Resume point for FuelTypeRepositoryImpl.execute: invokeSuspend keeps the resumed value in
 * result, sets bit 31 of label, and calls execute again with this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final FuelTypeRepositoryImpl owner;

    public FinishResume(FuelTypeRepositoryImpl fuelTypeRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = fuelTypeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
