/*
 * A two-argument suspend lambda tied to one FleetFilterByAlertsFragment. create builds a copy with
 * a new continuation and stores the received CoroutineScope in scope, and invoke chains create and
 * then invokeSuspend. invokeSuspend hands that scope, two nulls, a new AlertsFilterCollector for
 * the fragment and the value 3 to d_2.a0, then returns Unit without suspending.
 */
package app.fleet.ui;

import chip.ChipHelper;
import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByAlertsFragment;
import coroutine.Continuation;
import function.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambda.SuspendLambda;
import runtime.Unit;

public final class FilterByAlertsLambda
  extends SuspendLambda
  implements Function2
{
  public final FleetFilterByAlertsFragment fragment;
  
  /**
   * Only create sets this, and invokeSuspend reads it. That makes the instance returned by create,
   * not one from the constructor alone, the one to run.
   */
  public Object scope;
  
  public FilterByAlertsLambda(FleetFilterByAlertsFragment paramFleetFilterByAlertsFragment, Continuation paramContinuation)
  {
    super(2, paramContinuation);
    fragment = paramFleetFilterByAlertsFragment;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    FilterByAlertsLambda lambda = new FilterByAlertsLambda(fragment, paramContinuation);
    lambda.scope = paramObject;
    return lambda;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    return ((FilterByAlertsLambda)create((CoroutineScope)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    // throwOnFailure checks the resume value before any work. The next line then overwrites the
    // local, because only the stored scope is needed.
    ChipHelper.throwOnFailure(paramObject);
    paramObject = scope;
    d_2.a0((CoroutineScope)paramObject, null, null, new AlertsFilterCollector(fragment, null), 3);
    return Unit.INSTANCE;
  }
}
