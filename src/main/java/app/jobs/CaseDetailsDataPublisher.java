/*
 * Runs as a one-shot coroutine body that takes the data out of a LoadResult and gives it to the
 * view model's requiredData through that holder's j call. create copies the view model and result
 * into a fresh instance bound to the given continuation. invoke builds that instance and runs its
 * body at once with Unit, so nothing suspends between reading the result and handing it on.
 */
package app.jobs;

import app.chip.ChipHelper;
import app.load.LoadResult;

import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;

import androidx.lifecycle.a1_2;
import com.ibm.icu.impl.u3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CaseDetailsDataPublisher extends SuspendLambda implements Function2 {
   public final LoadResult result;
   public final CaseDetailsViewModel viewModel;


   public CaseDetailsDataPublisher(final CaseDetailsViewModel viewModel, final LoadResult result, final Continuation $completion) {
      super(2, $completion);
      this.viewModel = viewModel;
      this.result = result;
   }

   @Override
   public final Continuation create(final Object value, final Continuation $completion) {
      return (Continuation)(new CaseDetailsDataPublisher(this.viewModel, this.result, $completion));
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      return ((CaseDetailsDataPublisher)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      // The resumed value goes through ChipHelper.throwOnFailure first, so if that call throws,
      // requiredData is never touched.
      ChipHelper.throwOnFailure($result);
      a1_2 requiredData = this.viewModel.requiredData;
      Object data = this.result.data;
      u3_2.F(data);
      requiredData.j(data);
      return Unit.INSTANCE;
   }
}
