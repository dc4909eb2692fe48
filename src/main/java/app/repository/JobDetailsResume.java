/*
 * Resume point for MaintenanceRepositoryImpl.getJobDetails: invokeSuspend stores the incoming
 * value, ORs Integer.MIN_VALUE into label, and re-enters getJobDetails with null and this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobDetailsResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final MaintenanceRepositoryImpl owner;

    public JobDetailsResume(MaintenanceRepositoryImpl maintenanceRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = maintenanceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getJobDetails(null, this);
    }
}
