/*
 * Coroutine continuation for MajorComponentWriter.writeAll: it stores the resumed result, a state
 * word whose sign bit it sets on resume, a writer and an iterator, then re-enters writeAll with a
 * null list and itself.
 */
package app.assets;

import java.util.Iterator;
import java.util.List;
import nh.Continuation;
import ph.ContinuationImpl;

public final class MajorComponentWriteContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public MajorComponentWriter dao;
   public Iterator iterator;
   public final MajorComponentWriter owner;

   public MajorComponentWriteContinuation(MajorComponentWriter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return MajorComponentWriter.writeAll(this.owner, (List)null, this);
   }
}
