/*
 * Carries a suspended OperatorCheckDetailsViewModel.loadDetails call across suspensions, with two
 * object slots and a ProductGroup slot. When resumed, it stores the result in its result field,
 * sets the top bit of label and re-enters the static loadDetails with the view model and itself.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.entities.ProductGroup;
import com.jaldevik.jcblivelink.viewmodel.OperatorCheckDetailsViewModel;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

public final class OperatorCheckDetailsContinuation extends ContinuationImpl {
   public Object L$1;
   public ProductGroup L$2;
   /**
    * The L$ slots are not assigned in this class; only result and label change in invokeSuspend.
    */
   public Object L$0;
   public Object result;
   public int label;
   public final OperatorCheckDetailsViewModel this$0;

   public OperatorCheckDetailsContinuation(OperatorCheckDetailsViewModel viewModel, Continuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return OperatorCheckDetailsViewModel.loadDetails(this.this$0, this);
   }
}
