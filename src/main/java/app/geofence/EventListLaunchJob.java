/*
 * Coroutine lambda that takes a kotlinx.coroutines.c0_2 value and passes it to
 * com.bumptech.glide.d_2.a0, together with a block that runs an EventListCollector for the event
 * list fragment. create stores the value in a fresh instance, and invoke builds that instance and
 * runs it once with Unit.
 */
package app.geofence;

import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment;

import coroutines.Continuation;

import functions.Function2;

import helpers.ChipHelper;

import runtime.Unit;

import suspending.SuspendLambda;

public final class EventListLaunchJob extends SuspendLambda implements Function2 {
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
        EventListLaunchJob eventListLaunchJob = (EventListLaunchJob) create((kotlinx.coroutines.c0_2) param, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        eventListLaunchJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChipHelper.checkResult(result);
        // Each time the block runs, it builds a new EventListCollector for the same fragment and
        // calls its invokeSuspend with the block's continuation. The two nulls and the 3 are
        // passed as they stand.
        com.bumptech.glide.d_2.a0((kotlinx.coroutines.c0_2) this.value, null, null, (scope, continuation) -> new EventListCollector(this.fragment).invokeSuspend(continuation), 3);
        return Unit.INSTANCE;
    }
}
