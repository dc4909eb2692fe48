/*
 * Two-argument suspend lambda that, run with a coroutine scope, passes that scope and four
 * collector objects for one FleetListFragment to com.bumptech.glide.d_2.a0, one call each, then
 * returns Unit.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.ui.fleet.FleetListFragment;

import app.util.ChipHelper;
import jh.Unit;
import nh.Continuation;
import ph.SuspendLambda;
import uh.Function2;

public final class FleetListLaunchCoroutine extends SuspendLambda implements Function2 {
    public Object scope;

    public final FleetListFragment fragment;

    public FleetListLaunchCoroutine(FleetListFragment fleetListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fleetListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance that carries the scope argument, so invokeSuspend
        // reads the scope from its own instance.
        FleetListLaunchCoroutine fleetListLaunchCoroutine = new FleetListLaunchCoroutine(this.fragment, continuation);
        fleetListLaunchCoroutine.scope = obj;
        return fleetListLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to the scope type and the second to Continuation, runs the new
        // instance's body with Unit and returns Unit whatever the body returns.
        FleetListLaunchCoroutine fleetListLaunchCoroutine = (FleetListLaunchCoroutine) create((kotlinx.coroutines.c0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fleetListLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChipHelper.throwOnFailure(obj);
        // scope is set only by create, so the body must run on an instance made by create; on an
        // instance from the constructor alone it is null.
        kotlinx.coroutines.c0_2 coroutineScope = (kotlinx.coroutines.c0_2) this.scope;
        FleetListFragment fleetListFragment = this.fragment;
        // Start the four collectors of the fleet list in the same scope
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new FleetListCollector(fleetListFragment), 3);
        // The first collector takes only the fragment; this one and the two after it also take a
        // null second argument.
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new FleetListViewModelCollector(fleetListFragment, null), 3);
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new FleetListStateCollector(fleetListFragment, null), 3);
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new FleetListAlertCollector(fleetListFragment, null), 3);
        return Unit.INSTANCE;
    }
}
