/*
 * Coroutine lambda that takes a list and passes it to updateAssets on the geofence map fragment's
 * AssetMapController. create stores the list in a fresh instance, and invoke runs that instance
 * once with Unit, so each list is handled immediately and nothing suspends.
 */
package app.geofence;

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;

import coroutines.Continuation;

import functions.Function2;

import helpers.ChipHelper;

import java.util.List;

import runtime.Unit;

import suspending.SuspendLambda;

public final class GeofenceEventsUpdater extends SuspendLambda implements Function2 {
    public final GeofenceMapFragment fragment;
    public Object value;

    public GeofenceEventsUpdater(GeofenceMapFragment geofenceMapFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = geofenceMapFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GeofenceEventsUpdater geofenceEventsUpdater = new GeofenceEventsUpdater(this.fragment, continuation);
        geofenceEventsUpdater.value = value;
        return geofenceEventsUpdater;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        GeofenceEventsUpdater geofenceEventsUpdater = (GeofenceEventsUpdater) create((List) param, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        geofenceEventsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChipHelper.checkResult(result);
        List list = (List) this.value;
        AssetMapController assetMapController = this.fragment.mapClickListener;
        // When the fragment has no controller yet, the list is dropped and not kept for later.
        if (assetMapController != null) {
            assetMapController.updateAssets(list);
        }
        return Unit.INSTANCE;
    }
}
