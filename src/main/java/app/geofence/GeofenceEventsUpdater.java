package app.geofence;

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that pushes each new asset list to the fragment's map controller.
 */
public final class GeofenceEventsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Runs the body directly with Unit instead of through a suspending dispatcher.
        GeofenceEventsUpdater geofenceEventsUpdater = (GeofenceEventsUpdater) create((List) param, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        geofenceEventsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        AssetMapController assetMapController = this.fragment.mapClickListener;
        // The controller is absent before the map is set up; updates arriving then are dropped.
        if (assetMapController != null) {
            assetMapController.updateAssets(list);
        }
        return Unit.INSTANCE;
    }
}
