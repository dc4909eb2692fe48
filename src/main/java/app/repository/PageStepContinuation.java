/*
 * Carries the paused state of GeofenceRepository.fetchGeofenceEvent: label records the step, and
 * result takes the value that arrives when it resumes.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeofenceRepository repository;

    public PageStepContinuation(GeofenceRepository geofenceRepository, Continuation continuation) {
        super(continuation);
        this.repository = geofenceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume mark sits in the sign bit and the step stays in the low bits, so step 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchGeofenceEvent(null, 0, 0, null, null, null, this);
    }
}
