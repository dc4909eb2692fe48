/*
 * Resume point for MaintenanceRepositoryImpl.getJobsPage: invokeSuspend saves the incoming value,
 * sets the sign bit of label, and calls getJobsPage with null, 0 and this continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobsPageResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final MaintenanceRepositoryImpl owner;

    public JobsPageResume(MaintenanceRepositoryImpl maintenanceRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = maintenanceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getJobsPage(null, 0, this);
    }
}
