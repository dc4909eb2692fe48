/*
 * Coroutine lambda that, when run, hands a new ObserveEventsCoroutine for the fragment, together
 * with the fragment's lifecycle scope, to d_2.a0 and then returns Unit. invoke builds a fresh
 * instance through create with the same fragment, runs invokeSuspend on it with Unit, and ignores
 * the scope argument. create copies only the fragment, so each run observes the same fragment as
 * the instance it came from.
 */
package app.locationsharing;

import app.coroutines.Continuation;
import app.functions.Function2;
import app.lang.Unit;
import app.lifecycle.ComposerUtils;
import app.results.ChipHelper;
import app.suspend.SuspendLambda;

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingFragment;

public final class LocationSharingLaunchContinuation extends SuspendLambda implements Function2 {

    public final LocationSharingFragment fragment;

    public LocationSharingLaunchContinuation(LocationSharingFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChipHelper.throwOnFailure(result);
        LocationSharingFragment fragment = this.fragment;
        com.bumptech.glide.d_2.a0(ComposerUtils.getLifecycleScope(fragment), null, null, new ObserveEventsCoroutine(fragment, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LocationSharingLaunchContinuation locationSharingLaunchContinuation = (LocationSharingLaunchContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        locationSharingLaunchContinuation.invokeSuspend(unit);
        // Whatever invokeSuspend returns is dropped, so the caller always gets Unit.
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationSharingLaunchContinuation(this.fragment, continuation);
    }
}
