/*
 * Coroutine body that starts the fragment's group-list collector in the scope it is invoked with.
 * invoke makes a fresh instance through create, which records that scope, and runs invokeSuspend
 * once. invokeSuspend passes a new FleetGroupListCollector2 for the fragment to d_2.a0 with the
 * scope and returns Unit right away.
 */
package app.fleet.ui;

import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetGroupListFragment;
import app.util.ChipHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FleetGroupListLoadCoroutine extends SuspendLambda implements Function2 {
  public final FleetGroupListFragment fragment;
  
  /**
   * Must be set by create before invokeSuspend casts it to CoroutineScope.
   */
  public Object scope;
  
  public FleetGroupListLoadCoroutine(FleetGroupListFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    ChipHelper.throwOnFailure(result);
    d_2.a0((CoroutineScope)this.scope, null, null, new FleetGroupListCollector2(this.fragment, null), 3);
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation create(Object scope, Continuation continuation) {
    FleetGroupListLoadCoroutine coroutine = new FleetGroupListLoadCoroutine(this.fragment, continuation);
    coroutine.scope = scope;
    return coroutine;
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((FleetGroupListLoadCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
