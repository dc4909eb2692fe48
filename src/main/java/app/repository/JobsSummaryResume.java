/*
 * Resume point for MaintenanceRepositoryImpl.getJobsSummary: invokeSuspend records the incoming
 * value, sets the top bit of label, and calls getJobsSummary again with null and this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobsSummaryResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final MaintenanceRepositoryImpl owner;

    public JobsSummaryResume(MaintenanceRepositoryImpl maintenanceRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = maintenanceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getJobsSummary(null, this);
    }
}
