/*
 * Resume point for MaintenanceRepositoryImpl.getScheduleContext: invokeSuspend stores the incoming
 * value in result, sets bit 31 of label, and re-enters getScheduleContext with null and this
 * object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContextResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final MaintenanceRepositoryImpl owner;

    public ScheduleContextResume(MaintenanceRepositoryImpl maintenanceRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = maintenanceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getScheduleContext(null, this);
    }
}
