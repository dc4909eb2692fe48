/*
 * A resumable frame for CachedValue.getValue. invokeSuspend stores the resumed result and calls
 * getValue again with this same frame, which keeps the label and caller state between suspensions.
 */
package app.lazy;

import app.coroutines.context.Continuation;

import functional.SuspendFrame;

public final class SuspendContinuation extends SuspendFrame {
   public Object result;
   public final CachedValue owner;
   public int label;
   public CachedValue caller;

   public SuspendContinuation(CachedValue owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as a resumption of the suspended state
      this.label |= Integer.MIN_VALUE;
      return this.owner.getValue(this);
   }
}
