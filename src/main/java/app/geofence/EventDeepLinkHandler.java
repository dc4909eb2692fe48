/*
 * Coroutine lambda for the geofence event list that turns an emitted string into navigation. For a
 * non-null string, it first calls selectedFlow on the view model with null. It then builds a fleet
 * overview URL from the string with the fragment's FleetLinks and navigates there using the shared
 * no-nav options. A null string does nothing. create copies the string into a fresh instance, and
 * invoke runs that instance once with Unit.
 */
package app.geofence;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;

import app.content.FleetLinks;
import app.repository.UiLambdas;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EventDeepLinkHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeofenceEventListFragment fragment;
    public Object link;

    public EventDeepLinkHandler(GeofenceEventListFragment geofenceEventListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = geofenceEventListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EventDeepLinkHandler eventDeepLinkHandler = new EventDeepLinkHandler(this.fragment, continuation);
        eventDeepLinkHandler.link = value;
        return eventDeepLinkHandler;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        EventDeepLinkHandler eventDeepLinkHandler = (EventDeepLinkHandler) create((String) param, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        eventDeepLinkHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String str = (String) this.link;
        if (str != null) {
            GeofenceEventListFragment geofenceEventListFragment = this.fragment;
            // This call runs before the dependency check, so it happens even when the branch below
            // throws.
            geofenceEventListFragment.getViewModel().selectedFlow.l(null);
            FleetLinks fleetLinks = geofenceEventListFragment.eventListDependency;
            if (fleetLinks != null) {
                geofenceEventListFragment.navigateToDeepLink(fleetLinks.fleetOverviewUrl(str), UiLambdas.INSTANCE.getNoNavOptions());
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
