package app.geofence;

import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Launches the event list collector in the coroutine scope it is given.
 */
public final class EventListLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeofenceEventListFragment fragment;
    public Object value;

    public EventListLaunchJob(GeofenceEventListFragment geofenceEventListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = geofenceEventListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EventListLaunchJob eventListLaunchJob = new EventListLaunchJob(this.fragment, continuation);
        eventListLaunchJob.value = value;
        return eventListLaunchJob;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        EventListLaunchJob eventListLaunchJob = (EventListLaunchJob) create((kotlinx.coroutines.CoroutineScope) param, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        eventListLaunchJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Starts the collector as a child of the passed scope, so cancelling that scope stops it.
        com.bumptech.glide.d_2.a0((kotlinx.coroutines.CoroutineScope) this.value, null, null, new EventListCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
