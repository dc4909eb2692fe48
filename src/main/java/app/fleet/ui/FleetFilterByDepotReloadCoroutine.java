/*
 * Coroutine body that asks the fragment's FleetViewModel to rerun its depot filter. Each run
 * passes a new FleetDepotFilterTask for that model to d_2.a0, together with the view model's own
 * scope and n0_2.b. The task therefore never receives the scope this body runs in.
 */
package app.fleet.ui;

import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByDepotFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel;
import app.databinding.BindingAdapters;
import app.jobs.FleetDepotFilterTask;
import app.util.ChipHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.n0_2;

public final class FleetFilterByDepotReloadCoroutine extends SuspendLambda implements Function2 {
  public final FleetFilterByDepotFragment fragment;
  
  public FleetFilterByDepotReloadCoroutine(FleetFilterByDepotFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    ChipHelper.throwOnFailure(result);
    int defaultIndex = FleetFilterByDepotFragment.DEFAULT_INDEX;
    // Throws ClassCastException if the fragment's view model is not a FleetViewModel.
    FleetViewModel model = (FleetViewModel)this.fragment.getViewModel();
    d_2.a0(BindingAdapters.getViewModelScope(model), n0_2.b, null, new FleetDepotFilterTask(model, null), 2);
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Nothing is stored from the scope argument, because invokeSuspend never reads a scope.
    return new FleetFilterByDepotReloadCoroutine(this.fragment, continuation);
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((FleetFilterByDepotReloadCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
