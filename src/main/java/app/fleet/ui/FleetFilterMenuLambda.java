/*
 * Coroutine body that, run in a scope, starts FleetFilterMenuCoroutine for the filter menu
 * fragment as a child job of that scope and finishes without waiting for it. invoke builds a fresh
 * copy through create, which records the receiving scope, and then runs it.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FleetFilterMenuLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back, so it must be set
     * before the body runs.
     */
    public Object scope;
    public final FleetFilterMenuFragment fragment;

    public FleetFilterMenuLambda(FleetFilterMenuFragment fleetFilterMenuFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fleetFilterMenuFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FleetFilterMenuLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FleetFilterMenuLambda fleetFilterMenuLambda = new FleetFilterMenuLambda(this.fragment, continuation);
        fleetFilterMenuLambda.scope = obj;
        return fleetFilterMenuLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // launch returns immediately, so this body completes at once while the menu coroutine
        // keeps running inside the same scope and is cancelled along with it.
        BuildersKt.launch((CoroutineScope) this.scope, null, null, new FleetFilterMenuCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
