/*
 * Suspend-lambda style body that hands a MaintenanceUpcomingCollector to d_2.a0 together with its
 * scope; the collector is built for the stored MaintenanceUpcomingFragment with a null second
 * argument. invoke copies itself through create, which stores the scope argument, and runs
 * invokeSuspend on the copy with runtime.Unit.INSTANCE.
 */
package app.fleet.ui;

import com.bumptech.glide.d_2;

import helpers.ChipHelper;
import kotlinx.coroutines.c0_2;

public final class ReloadCollector extends suspending.SuspendLambda implements functions.Function2 {
    public Object scope;
    /**
     * Holds the MaintenanceUpcomingFragment given to the constructor; create passes it unchanged
     * to each copy.
     */
    public final MaintenanceUpcomingFragment viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a c0_2 scope and a coroutines.Continuation, or they throw
        // ClassCastException.
        ReloadCollector reloadCollector = (ReloadCollector) create((c0_2) obj, (coroutines.Continuation) obj2);
        runtime.Unit unit = runtime.Unit.INSTANCE;
        reloadCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming value goes through ChipHelper.throwOnFailure before the collector is handed
        // on.
        ChipHelper.throwOnFailure(obj);
        d_2.a0((c0_2) this.scope, null, null, new MaintenanceUpcomingCollector(this.viewModel, null), 3);
        return runtime.Unit.INSTANCE;
    }

    public ReloadCollector(MaintenanceUpcomingFragment maintenanceUpcomingFragment, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = maintenanceUpcomingFragment;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        ReloadCollector reloadCollector = new ReloadCollector(this.viewModel, continuation);
        // scope is assigned only on copies made here, so invokeSuspend depends on running on such
        // a copy.
        reloadCollector.scope = obj;
        return reloadCollector;
    }
}
