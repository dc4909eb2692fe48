/*
 * Coroutine body that starts the fragment's three depot-related jobs in the scope it is invoked
 * with. invoke builds a fresh instance through create, which stores that scope, and then runs
 * invokeSuspend once. invokeSuspend hands a FleetDepotFilterCollector2, a
 * FleetDepotSelectionCollector and a FleetFilterByDepotReloadCoroutine to d_2.a0 with the same
 * scope. All three are built for the same fragment, and the body returns Unit without waiting on
 * them.
 */
package app.fleet.ui;

import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByDepotFragment;
import app.util.ChipHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FleetFilterByDepotLoadCoroutine extends SuspendLambda implements Function2 {
  public final FleetFilterByDepotFragment fragment;
  
  /**
   * Filled only by create. An instance made by the constructor alone has null here.
   */
  public Object scope;
  
  public FleetFilterByDepotLoadCoroutine(FleetFilterByDepotFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    ChipHelper.throwOnFailure(result);
    CoroutineScope scope = (CoroutineScope)this.scope;
    d_2.a0(scope, null, null, new FleetDepotFilterCollector2(this.fragment, null), 3);
    d_2.a0(scope, null, null, new FleetDepotSelectionCollector(this.fragment, null), 3);
    d_2.a0(scope, null, null, new FleetFilterByDepotReloadCoroutine(this.fragment, null), 3);
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation create(Object scope, Continuation continuation) {
    FleetFilterByDepotLoadCoroutine coroutine = new FleetFilterByDepotLoadCoroutine(this.fragment, continuation);
    coroutine.scope = scope;
    return coroutine;
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((FleetFilterByDepotLoadCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
