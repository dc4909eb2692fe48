/*
 * A suspend lambda that applies a received MapStyle to a FleetAssetFragment's map. create copies
 * it and stores the style in mapStyle, and invoke chains create and then invokeSuspend.
 * invokeSuspend passes the style to the fragment's mapFragmentHandler and returns Unit without
 * suspending.
 */
package app.fleet.ui;

import kotlin.ResultKt;
import com.jaldevik.jcblivelink.data.enums.MapStyle;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import pe.MapHandler;
import kotlin.Unit;

public final class MapStyleUpdateLambda2
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final FleetAssetFragment fragment;
  
  /**
   * Holds the receiver given to create. It is typed Object and cast back to MapStyle when run.
   */
  public Object mapStyle;
  
  public MapStyleUpdateLambda2(FleetAssetFragment paramFleetAssetFragment, Continuation paramContinuation)
  {
    super(2, paramContinuation);
    fragment = paramFleetAssetFragment;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    MapStyleUpdateLambda2 lambda = new MapStyleUpdateLambda2(fragment, paramContinuation);
    lambda.mapStyle = paramObject;
    return lambda;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    return ((MapStyleUpdateLambda2)create((MapStyle)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    // Rethrows a failed resume value before the style is read.
    ResultKt.throwOnFailure(paramObject);
    MapStyle style = (MapStyle)mapStyle;
    // A null style, or a handler that is not yet set, is skipped without error. A style that
    // arrives before the map handler exists is dropped, not kept for later.
    if (style != null) {
      MapHandler handler = fragment.mapFragmentHandler;
      if (handler != null) {
        handler.setMapStyle(style);
      }
    }
    return Unit.INSTANCE;
  }
}
