/*
 * Coroutine body for FleetFilterByTelematicsFragment. Given a scope, it passes the scope and a new
 * FleetTelematicsFilterCollector for that fragment to d_2.a0, then returns Unit. create copies the
 * lambda with the scope stored in L$0, and invoke runs the copy immediately.
 */
package app.fleet.ui;

import app.callback.Function2;
import app.chip.ChipHelper;
import app.coroutine.Continuation;
import app.coroutine.SuspendLambda;
import app.util.Unit;

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByTelematicsFragment;

import kotlinx.coroutines.CoroutineScope;

public final class TelematicsFilterCoroutine extends SuspendLambda implements Function2 {
   public Object L$0;
   public final FleetFilterByTelematicsFragment this$0;

   public TelematicsFilterCoroutine(FleetFilterByTelematicsFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      TelematicsFilterCoroutine coroutine = (TelematicsFilterCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // invoke returns Unit whatever invokeSuspend gives back.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      TelematicsFilterCoroutine coroutine = new TelematicsFilterCoroutine(this.this$0, continuation);
      coroutine.L$0 = scope;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result is first passed to ChipHelper.throwOnFailure, before the collector is
      // created.
      ChipHelper.throwOnFailure(result);
      com.bumptech.glide.d_2.a0((CoroutineScope)this.L$0, null, null, new FleetTelematicsFilterCollector(this.this$0, null), 3);
      return Unit.INSTANCE;
   }
}
