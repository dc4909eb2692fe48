/*
 * Holds the suspended state of MaintenanceRepositoryImpl.getScheduleContextPage: label is the step
 * reached, and result is the value it receives when resumed.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MaintenanceRepositoryImpl repository;

    public KeyStepContinuation(MaintenanceRepositoryImpl maintenanceRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = maintenanceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume and the low bits still give the step, so step 3 reads as
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getScheduleContextPage(null, 0, this);
    }
}
