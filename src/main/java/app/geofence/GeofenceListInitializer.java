package app.geofence;

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;

import coroutines.Continuation;

import functions.Function2;

import helpers.ChipHelper;

import java.util.List;

import runtime.Unit;

import suspending.SuspendLambda;

/**
 * Shows collected geofences only while no geofence is selected.
 */
public final class GeofenceListInitializer extends SuspendLambda implements Function2 {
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
        ChipHelper.checkResult(result);
        List list = (List) this.value;
        int initialValue = GeofenceMapFragment.INITIAL_VALUE;
        GeofenceMapFragment geofenceMapFragment = this.fragment;
        // With a selection active the list update is skipped so the selected view is kept.
        if (geofenceMapFragment.getViewModel().selection == null) {
            geofenceMapFragment.showGeofences(list);
        }
        return Unit.INSTANCE;
    }
}
