/*
 * A suspend-lambda style body that hands one MajorComponentsCollector to d_2.a0 together with the
 * scope given to create; the collector is built for the stored fragment with a null second
 * argument. invoke makes a fresh copy through create and runs invokeSuspend on it with
 * runtime.Unit.INSTANCE, then returns that Unit.
 */
package app.fleet.ui;

import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetMajorComponentsFragment;

import helpers.ChipHelper;
import kotlinx.coroutines.c0_2;

public final class FleetMajorComponentsCollector extends suspending.SuspendLambda implements functions.Function2 {
    public Object scope;
    public final FleetMajorComponentsFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a c0_2 and the second a coroutines.Continuation, or these
        // casts throw.
        FleetMajorComponentsCollector fleetMajorComponentsCollector = (FleetMajorComponentsCollector) create((c0_2) obj, (coroutines.Continuation) obj2);
        runtime.Unit unit = runtime.Unit.INSTANCE;
        fleetMajorComponentsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming value goes through ChipHelper.throwOnFailure before any work is started.
        ChipHelper.throwOnFailure(obj);
        d_2.a0((c0_2) this.scope, null, null, new MajorComponentsCollector(this.fragment, null), 3);
        return runtime.Unit.INSTANCE;
    }

    public FleetMajorComponentsCollector(FleetMajorComponentsFragment fleetMajorComponentsFragment, coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fleetMajorComponentsFragment;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // The copy keeps the same fragment but takes the new continuation. scope is assigned only
        // here, never by the constructor.
        FleetMajorComponentsCollector fleetMajorComponentsCollector = new FleetMajorComponentsCollector(this.fragment, continuation);
        fleetMajorComponentsCollector.scope = obj;
        return fleetMajorComponentsCollector;
    }
}
