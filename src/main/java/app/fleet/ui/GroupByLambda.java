/*
 * A two-argument suspend lambda tied to one FleetGroupByFragment. create copies it with a new
 * continuation and keeps the received CoroutineScope. invokeSuspend passes that scope, two nulls,
 * a new GroupByCollector for the fragment and the value 3 to d_2.a0, then returns Unit without
 * suspending.
 */
package app.fleet.ui;

import chip.ChipHelper;
import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetGroupByFragment;
import coroutine.Continuation;
import function.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambda.SuspendLambda;
import runtime.Unit;

public final class GroupByLambda
  extends SuspendLambda
  implements Function2
{
  public final FleetGroupByFragment fragment;
  
  /**
   * Set only in create from the invoke receiver. invokeSuspend casts it to CoroutineScope, so a
   * copy made by create is the instance to run.
   */
  public Object scope;
  
  public GroupByLambda(FleetGroupByFragment paramFleetGroupByFragment, Continuation paramContinuation)
  {
    super(2, paramContinuation);
    fragment = paramFleetGroupByFragment;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    GroupByLambda lambda = new GroupByLambda(fragment, paramContinuation);
    lambda.scope = paramObject;
    return lambda;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    return ((GroupByLambda)create((CoroutineScope)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    // throwOnFailure checks the resume value first. After that the value is overwritten with
    // scope, because the resume value is not otherwise used.
    ChipHelper.throwOnFailure(paramObject);
    paramObject = scope;
    d_2.a0((CoroutineScope)paramObject, null, null, new GroupByCollector(fragment, null), 3);
    return Unit.INSTANCE;
  }
}
