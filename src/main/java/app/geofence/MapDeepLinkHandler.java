/*
 * Coroutine lambda for the geofence map that navigates on an emitted string. For a non-null
 * string, it builds a fleet overview URL from the string with the fragment's FleetLinks and
 * navigates there using the shared no-nav options. After that, it calls selectedFeature on the
 * view model with null. A null string does nothing. create copies the string into a fresh
 * instance, and invoke runs that instance once with Unit.
 */
package app.geofence;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;

import app.content.FleetLinks;
import app.repository.UiLambdas;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MapDeepLinkHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object link;
    public final GeofenceMapFragment fragment;

    public MapDeepLinkHandler(GeofenceMapFragment geofenceMapFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = geofenceMapFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MapDeepLinkHandler mapDeepLinkHandler = new MapDeepLinkHandler(this.fragment, continuation);
        mapDeepLinkHandler.link = value;
        return mapDeepLinkHandler;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        MapDeepLinkHandler mapDeepLinkHandler = (MapDeepLinkHandler) create((String) param, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mapDeepLinkHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String str = (String) this.link;
        if (str != null) {
            GeofenceMapFragment geofenceMapFragment = this.fragment;
            FleetLinks fleetLinks = geofenceMapFragment.mapDependency;
            if (fleetLinks != null) {
                geofenceMapFragment.navigateToDeepLink(fleetLinks.fleetOverviewUrl(str), UiLambdas.INSTANCE.getNoNavOptions());
                // This call comes after navigation, so it is skipped if navigation throws. In the
                // event list handler the order is reversed.
                geofenceMapFragment.getViewModel().selectedFeature.l(null);
            } else {
                // If this call returns, throw null raises a NullPointerException, so this branch
                // never completes normally.
                u3_2.J0("deepLinker");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
