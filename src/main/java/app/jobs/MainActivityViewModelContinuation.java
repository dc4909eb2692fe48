/*
 * Carries a suspended MainActivityViewModel.clearRepositories call. When resumed, it stores the
 * result in L$1, sets the top bit of label and re-enters the static clearRepositories with the
 * view model and itself.
 */
package app.jobs;

import com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel;

import java.util.Iterator;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

public final class MainActivityViewModelContinuation extends ContinuationImpl {
   /**
    * L$0 and L$2 are not assigned in this class; they remain for clearRepositories to use across
    * suspensions.
    */
   public MainActivityViewModel L$0;
   public Iterator L$2;
   public Object L$1;
   public int label;
   public final MainActivityViewModel this$0;

   public MainActivityViewModelContinuation(MainActivityViewModel viewModel, Continuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.L$1 = result;
      this.label |= Integer.MIN_VALUE;
      return MainActivityViewModel.clearRepositories(this.this$0, this);
   }
}
