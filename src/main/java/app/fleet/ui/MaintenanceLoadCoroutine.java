/*
 * Runs a coroutine body for a MaintenanceReportsFragment that hands a single
 * MaintenanceReportsCollector, built on that fragment, to d_2.a0 in the coroutine's scope. invoke
 * makes a fresh instance through create, which stores the scope, and runs invokeSuspend on it. The
 * viewModel field holds the fragment given to the constructor.
 */
package app.fleet.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MaintenanceLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MaintenanceReportsFragment viewModel;

    public MaintenanceLoadCoroutine(MaintenanceReportsFragment maintenanceReportsFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = maintenanceReportsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps runs apart; scope is set only here, so invokeSuspend needs
        // an instance made through create.
        MaintenanceLoadCoroutine maintenanceLoadCoroutine = new MaintenanceLoadCoroutine(this.viewModel, continuation);
        maintenanceLoadCoroutine.scope = obj;
        return maintenanceLoadCoroutine;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((MaintenanceLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows when the resumed value is a failure result. Otherwise the body makes one
        // hand-off and returns Unit without suspending.
        ResultKt.throwOnFailure(obj);
        com.bumptech.glide.d_2.a0((CoroutineScope) this.scope, null, null, new MaintenanceReportsCollector(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
