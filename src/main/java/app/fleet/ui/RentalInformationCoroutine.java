/*
 * Coroutine body for FleetRentalInformationFragment. When run in a scope, it hands that scope and
 * a new FleetRentalInformationCollector for the fragment to d_2.a0 and then finishes. create makes
 * a fresh copy that holds the scope in L$0, and invoke runs that copy at once.
 */
package app.fleet.ui;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.jaldevik.jcblivelink.ui.fleet.FleetRentalInformationFragment;

import kotlinx.coroutines.CoroutineScope;

public final class RentalInformationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final FleetRentalInformationFragment this$0;

   public RentalInformationCoroutine(FleetRentalInformationFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      RentalInformationCoroutine coroutine = (RentalInformationCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The value returned by invokeSuspend is ignored, and invoke always returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      RentalInformationCoroutine coroutine = new RentalInformationCoroutine(this.this$0, continuation);
      coroutine.L$0 = scope;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, before the collector is created.
      ResultKt.throwOnFailure(result);
      com.bumptech.glide.d_2.a0((CoroutineScope)this.L$0, null, null, new FleetRentalInformationCollector(this.this$0, null), 3);
      return Unit.INSTANCE;
   }
}
