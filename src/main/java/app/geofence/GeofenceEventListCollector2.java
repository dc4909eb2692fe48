/*
 * Coroutine body that, when run with a coroutine scope, hands four collector coroutines for a
 * GeofenceEventListFragment to com.bumptech.glide.d_2.a0 together with that scope. create builds a
 * fresh instance bound to the same fragment and stores the scope it is given. invoke casts its
 * arguments, calls create and runs the new instance's invokeSuspend at once, returning Unit.
 * invokeSuspend reads only the stored scope, so create must run before it.
 */
package app.geofence;

import app.coroutines.context.Continuation;
import app.functional.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.recommend.ChipHelper;

import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment;

import kotlinx.coroutines.CoroutineScope;

public final class GeofenceEventListCollector2 extends SuspendLambda implements Function2 {
    public final GeofenceEventListFragment fragment;
    /**
     * Holds the scope passed to create; it is kept as Object and cast back to CoroutineScope when
     * the body runs.
     */
    public Object coroutineScope;

    public GeofenceEventListCollector2(GeofenceEventListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GeofenceEventListCollector2 eventListAdapterCollector = new GeofenceEventListCollector2(
            this.fragment, continuation
        );
        eventListAdapterCollector.coroutineScope = obj;
        return eventListAdapterCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeofenceEventListCollector2 eventListAdapterCollector = (GeofenceEventListCollector2)
            this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        eventListAdapterCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any collector is handed on.
        ChipHelper.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        // All four calls pass the same scope, null for the next two arguments and 3 as the last.
        com.bumptech.glide.d_2.a0(scope, null, null, new EventListAdapterCollector(this.fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, (childScope, continuation) -> new EventListCollector(this.fragment).invokeSuspend(continuation), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new EventModelCollector(this.fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new GeofenceEventCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
