/*
 * Coroutine callback that takes a boolean and enables or disables the fleet list fragment's filter
 * menu to match it. Each invoke creates a fresh instance through create, which stores the flag in
 * Z$0, and then runs invokeSuspend, which applies it.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.ui.fleet.FleetListFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FleetListToggleLambda extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean Z$0;
    public final FleetListFragment fragment;

    public FleetListToggleLambda(FleetListFragment fleetListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fleetListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        // The value is unboxed here, so a null Boolean throws NullPointerException before anything
        // changes.
        return ((FleetListToggleLambda) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FleetListToggleLambda fleetListToggleLambda = new FleetListToggleLambda(this.fragment, continuation);
        fleetListToggleLambda.Z$0 = ((Boolean) obj).booleanValue();
        return fleetListToggleLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z10 = this.Z$0;
        FleetListFragment fleetListFragment = this.fragment;
        int i10 = FleetListFragment.DEFAULT_INDEX;
        // Applied directly with no suspension point, so the call completes within one invocation
        // and returns Unit.
        fleetListFragment.setFilterMenuEnabled(z10);
        return Unit.INSTANCE;
    }
}
