/*
 * Coroutine body for a MaintenanceHistoryFragment that, when run, hands a LoadingStateCollector
 * and an ErrorCollector for that fragment to com.bumptech.glide.d_2.a0 together with the current
 * scope, then returns Unit. create makes a fresh instance for the same fragment and stores the
 * scope in it. invoke runs create and then invokeSuspend on that new instance, so the scope field
 * is set only on instances made by create.
 */
package app.fleet.ui;

import coroutines.Continuation;
import functions.Function2;
import helpers.ChipHelper;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import runtime.Unit;

public final class FleetDataLoadCoroutine extends SuspendLambda implements Function2 {
    public Object scope;

    public final MaintenanceHistoryFragment fragment;

    public FleetDataLoadCoroutine(MaintenanceHistoryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChipHelper.checkResult(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MaintenanceHistoryFragment fragment = this.fragment;
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new LoadingStateCollector(fragment, null), 3);
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new ErrorCollector(fragment, null), 3);
        return Unit.INSTANCE;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FleetDataLoadCoroutine fleetDataLoadCoroutine = (FleetDataLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Unit is passed as the resume value, and whatever invokeSuspend returns is dropped;
        // invoke always returns Unit.
        fleetDataLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        FleetDataLoadCoroutine fleetDataLoadCoroutine = new FleetDataLoadCoroutine(this.fragment, continuation);
        fleetDataLoadCoroutine.scope = scope;
        return fleetDataLoadCoroutine;
    }
}
