/*
 * Runs as a one-shot coroutine body that hands a LoadResult's data to the view model's latestData
 * through its j call, with no other step in between. create binds a fresh copy of the view model
 * and result to a new continuation. invoke builds that copy and runs its body at once with Unit.
 */
package app.jobs;

import app.chip.ChipHelper;
import app.load.LoadResult;

import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CaseDetailsNotifier extends SuspendLambda implements Function2 {
   public final LoadResult result;
   public final CaseDetailsViewModel viewModel;


   public CaseDetailsNotifier(final CaseDetailsViewModel viewModel, final LoadResult result, final Continuation $completion) {
      super(2, $completion);
      this.viewModel = viewModel;
      this.result = result;
   }

   @Override
   public final Continuation create(final Object value, final Continuation $completion) {
      return (Continuation)(new CaseDetailsNotifier(this.viewModel, this.result, $completion));
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      return ((CaseDetailsNotifier)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      // If ChipHelper.throwOnFailure throws here, latestData is left as it was.
      ChipHelper.throwOnFailure($result);
      this.viewModel.latestData.j(this.result.data);
      return Unit.INSTANCE;
   }
}
