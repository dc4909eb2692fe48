package app.geofence;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;

import app.content.FleetLinks;
import app.repository.UiLambdas;

import coroutines.Continuation;

import functions.Function2;

import helpers.ChipHelper;

import runtime.Unit;

import suspending.SuspendLambda;

/**
 * Navigates from the event list to a fleet overview deep link.
 */
public final class EventDeepLinkHandler extends SuspendLambda implements Function2 {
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
        ChipHelper.checkResult(result);
        String str = (String) this.link;
        // A null link means nothing is pending, so it is ignored.
        if (str != null) {
            int initialValue = GeofenceEventListFragment.INITIAL_VALUE;
            GeofenceEventListFragment geofenceEventListFragment = this.fragment;
            ((GeofenceEventListViewModel) geofenceEventListFragment.getViewModel()).selectedFlow.l(null);
            FleetLinks fleetLinks = geofenceEventListFragment.pagerHelper;
            if (fleetLinks != null) {
                geofenceEventListFragment.navigateToDeepLink(fleetLinks.fleetOverviewUrl(str), UiLambdas.groupByOptionMapper);
            } else {
                // A missing deep linker is fatal: this reports an uninitialised property and never
                // returns.
                u3_2.J0("deepLinker");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
