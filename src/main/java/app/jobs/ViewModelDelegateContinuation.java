/*
 * A continuation that, once resumed, keeps the result, sets the sign bit of stateBits and calls
 * the owner's handleResult again, passing null and itself.
 */
package app.jobs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelDelegateContinuation extends ContinuationImpl {
   public CaseDetailsCollector2 delegateOwner;
   public Object savedResult;
   public int stateBits;
   public final CaseDetailsCollector2 owner;


   public ViewModelDelegateContinuation(final CaseDetailsCollector2 owner, final Continuation $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      this.savedResult = $result;
      // Only bit 31 changes; the lower bits stay, so a stateBits of 2 becomes 0x80000002.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.handleResult(null, this);
   }
}
