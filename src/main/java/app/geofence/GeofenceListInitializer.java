/*
 * Coroutine lambda that takes a list and passes it to showGeofences on the geofence map fragment.
 * create stores the list in a fresh instance, and invoke runs that instance once with Unit.
 */
package app.geofence;

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GeofenceListInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeofenceMapFragment fragment;
    public Object value;

    public GeofenceListInitializer(GeofenceMapFragment geofenceMapFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = geofenceMapFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GeofenceListInitializer geofenceListInitializer = new GeofenceListInitializer(this.fragment, continuation);
        geofenceListInitializer.value = value;
        return geofenceListInitializer;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        GeofenceListInitializer geofenceListInitializer = (GeofenceListInitializer) create((List) param, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        geofenceListInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        GeofenceMapFragment geofenceMapFragment = this.fragment;
        // The list is shown only while the view model's selection is null. A list that arrives
        // while something is selected is skipped and not kept, so it appears only if it is emitted
        // again after the selection clears.
        if (geofenceMapFragment.getViewModel().selection.getValue() == null) {
            geofenceMapFragment.showGeofences(list);
        }
        return Unit.INSTANCE;
    }
}
