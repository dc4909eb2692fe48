/*
 * Writes a boolean into the filter drawer state held by a GeofenceEventListViewModel. invoke
 * builds a copy through create, runs invokeSuspend on it and returns Unit. invokeSuspend replaces
 * the state flow's FilterDrawerState with a copy that carries the enabled value.
 */
package app.jobs;

import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
/**
 * Copies the given flag into the geofence event list view model's state.
 */
public final class GeofenceEventFlowUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

  public final GeofenceEventListViewModel viewModel;
  public final boolean enabled;

  public GeofenceEventFlowUpdater(GeofenceEventListViewModel viewModel, boolean enabled, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.enabled = enabled;
  }

  @Override
  public final Continuation create(Object object, Continuation completion) {
    // The incoming object is ignored, so each run uses the view model and flag fixed at
    // construction.
    return new GeofenceEventFlowUpdater(this.viewModel, this.enabled, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    GeofenceEventFlowUpdater updater = (GeofenceEventFlowUpdater) create((CoroutineScope) value, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    updater.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    MutableStateFlow stateFlow = this.viewModel.stateFlow;

    // Retry until the state is replaced without a concurrent update in between.
    while (true) {
      Object value = stateFlow.getValue();
      FilterDrawerState drawerState = (FilterDrawerState) value;

      // compareAndSet succeeds only if the value read above is still current. Otherwise the loop
      // rereads and rebuilds the copy, so a concurrent change to the state's other fields is kept
      // rather than lost.
      if (stateFlow.compareAndSet(value, FilterDrawerState.copy(drawerState, 0, this.enabled, 1))) {
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
