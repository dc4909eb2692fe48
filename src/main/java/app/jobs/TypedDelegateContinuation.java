/*
 * A continuation that, once resumed, keeps the result, sets the sign bit of stateBits and calls
 * the CaseStateMapper's emit again, passing null and itself.
 */
package app.jobs;

import app.casedata.CaseStateMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TypedDelegateContinuation extends ContinuationImpl {
   public Object savedResult;
   public int stateBits;
   public final CaseStateMapper delegate;


   public TypedDelegateContinuation(final CaseStateMapper delegate, final Continuation $completion) {
      super($completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      this.savedResult = $result;
      // Only bit 31 changes; the lower bits stay, so a stateBits of 2 becomes 0x80000002.
      this.stateBits |= Integer.MIN_VALUE;
      return this.delegate.emit(null, this);
   }
}
