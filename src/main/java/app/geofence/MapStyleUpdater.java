/*
 * Coroutine lambda that takes a MapStyle and passes it to setMapStyle on the geofence details
 * fragment's MapHandler. create stores the style in a fresh instance, and invoke runs that
 * instance once with Unit.
 */
package app.geofence;

import com.jaldevik.jcblivelink.data.enums.MapStyle;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import pe.MapHandler;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MapStyleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeofenceDetailsFragment fragment;
    public Object style;

    public MapStyleUpdater(GeofenceDetailsFragment geofenceDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = geofenceDetailsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MapStyleUpdater mapStyleUpdater = new MapStyleUpdater(this.fragment, continuation);
        mapStyleUpdater.style = value;
        return mapStyleUpdater;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        MapStyleUpdater mapStyleUpdater = (MapStyleUpdater) create((MapStyle) param, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mapStyleUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MapStyle mapStyle = (MapStyle) this.style;
        MapHandler mapHandler = this.fragment.mapManager;
        // A style that arrives before the fragment has a handler is dropped and not kept for
        // later, so it takes effect only if it is emitted again.
        if (mapHandler != null) {
            mapHandler.setMapStyle(mapStyle);
        }
        return Unit.INSTANCE;
    }
}
