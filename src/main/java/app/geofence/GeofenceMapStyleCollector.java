/*
 * Coroutine body that takes an emitted MapStyle and applies it to the map handler of a
 * GeofenceMapFragment. create stores the emitted value in a new instance bound to the same
 * fragment, and invoke runs that instance's invokeSuspend straight away. invokeSuspend then
 * forwards the style to setMapStyle.
 */
package app.geofence;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.jaldevik.jcblivelink.data.enums.MapStyle;
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;

import pe.MapHandler;

public final class GeofenceMapStyleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeofenceMapFragment fragment;
    /**
     * The value handed to create, cast to MapStyle when the body runs.
     */
    public Object mapStyle;

    public GeofenceMapStyleCollector(GeofenceMapFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GeofenceMapStyleCollector eventListAdapterCollector = new GeofenceMapStyleCollector(
            this.fragment, continuation
        );
        eventListAdapterCollector.mapStyle = obj;
        return eventListAdapterCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeofenceMapStyleCollector eventListAdapterCollector = (GeofenceMapStyleCollector)
            this.create((MapStyle) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        eventListAdapterCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MapStyle style = (MapStyle) this.mapStyle;
        // Read on each run, so a handler set on the fragment later is picked up by the next
        // emitted style.
        MapHandler mapController = fragment.mapController;

        // With no handler yet the style is dropped, not queued; only a later emission applies a
        // style.
        if (mapController == null) return Unit.INSTANCE;

        mapController.setMapStyle(style);
        return Unit.INSTANCE;
    }
}
