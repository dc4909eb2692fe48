/*
 * Coroutine body that starts the order-details collector for the fragment. invoke calls create,
 * which copies the incoming scope into a new instance, and then calls invokeSuspend. invokeSuspend
 * rethrows if the resumed result is a failure, then hands a new FleetOrderDetailsCollector to
 * d_2.a0 with the stored scope. It returns Unit without suspending.
 */
package app.fleet.ui;

import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetOrderDetailsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FleetOrderDetailsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final FleetOrderDetailsFragment fragment;
  
  /**
   * Null until create fills it. Running invokeSuspend on an instance made only by the constructor
   * passes a null scope.
   */
  public Object scope;
  
  public FleetOrderDetailsLoadCoroutine(FleetOrderDetailsFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    d_2.a0((CoroutineScope)this.scope, null, null, new FleetOrderDetailsCollector(this.fragment, null), 3);
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation create(Object scope, Continuation continuation) {
    FleetOrderDetailsLoadCoroutine coroutine = new FleetOrderDetailsLoadCoroutine(this.fragment, continuation);
    coroutine.scope = scope;
    return coroutine;
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((FleetOrderDetailsLoadCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
