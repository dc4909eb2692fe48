/*
 * Coroutine callback that receives each map style value and applies it to the asset map fragment's
 * map handler. invoke makes a fresh instance via create, which stores the style, and invokeSuspend
 * does the work. A null style is skipped; a non-null style needs the fragment's handler to be set.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.data.enums.MapStyle;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetMapFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pe.MapHandler;

public final class MapStyleUpdateLambda extends SuspendLambda implements Function2<MapStyle, Continuation<? super Unit>, Object> {
    /**
     * Typed Object so create can store any argument; invokeSuspend casts it to MapStyle, and null
     * passes the cast.
     */
    public Object style;
    public final FleetAssetMapFragment fragment;

    public MapStyleUpdateLambda(FleetAssetMapFragment fleetAssetMapFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fleetAssetMapFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MapStyle mapStyle, Continuation<? super Unit> continuation) {
        return ((MapStyleUpdateLambda) (Object) create(mapStyle, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MapStyleUpdateLambda mapStyleUpdateLambda = new MapStyleUpdateLambda(this.fragment, continuation);
        mapStyleUpdateLambda.style = obj;
        return (Continuation) mapStyleUpdateLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MapStyle mapStyle = (MapStyle) this.style;
        if (mapStyle != null) {
            MapHandler mapHandler = this.fragment.mapHandler;
            if (mapHandler != null) {
                mapHandler.setMapStyle(mapStyle);
                return Unit.INSTANCE;
            }
            // mapHandler is a late-initialised property: a style arriving before it is set throws
            // UninitializedPropertyAccessException, and the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mapHandler");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
