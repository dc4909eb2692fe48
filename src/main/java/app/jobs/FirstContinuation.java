/*
 * Carries a suspended CaseStateMapper.emit call. When resumed, it keeps the result in L$0, turns
 * on the sign bit of label and re-enters emit with itself as the continuation.
 */
package app.jobs;

import app.casedata.CaseStateMapper;
import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

public final class FirstContinuation extends ContinuationImpl {
   public Object L$0;
   public int label;
   public final CaseStateMapper this$0;

   public FirstContinuation(CaseStateMapper mapper, Continuation completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.L$0 = result;
      // Only the top bit is set, so the lower bits of label keep the step that was reached.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
