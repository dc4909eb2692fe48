/*
 * Stores the suspended state of GeofenceRepository.fetchEventsPage, with label for the step
 * reached and result for the value delivered on resume.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeofenceRepository repository;

    public LoadStepContinuation(GeofenceRepository geofenceRepository, Continuation continuation) {
        super(continuation);
        this.repository = geofenceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the re-entry in label's sign bit, keeping the step below it, before calling
        // fetchEventsPage again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchEventsPage(null, 0, this);
    }
}
