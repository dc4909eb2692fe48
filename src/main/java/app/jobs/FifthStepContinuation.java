/*
 * Carries a suspended FleetUiStateMapper.load call. On resumption it saves the result in L$0, sets
 * the top bit of label and calls load again with itself, so load continues from the state kept
 * here.
 */
package app.jobs;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

public final class FifthStepContinuation extends ContinuationImpl {
   public Object L$0;
   public int label;
   public final FleetUiStateMapper this$0;

   public FifthStepContinuation(FleetUiStateMapper mapper, Continuation completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.L$0 = result;
      this.label |= Integer.MIN_VALUE;
      // load gets null as its first argument; the data it needs is in this continuation.
      return this.this$0.load(null, this);
   }
}
