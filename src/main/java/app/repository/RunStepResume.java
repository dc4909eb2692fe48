/*
 * Resume point for MaintenanceRepositoryImpl.hasReport: invokeSuspend saves the resumed value,
 * sets the sign bit of label, and calls hasReport with three nulls and this continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunStepResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final MaintenanceRepositoryImpl owner;

    public RunStepResume(MaintenanceRepositoryImpl maintenanceRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = maintenanceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasReport(null, null, null, this);
    }
}
