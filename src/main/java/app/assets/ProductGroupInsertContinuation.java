/*
 * Coroutine continuation for ProductGroupDao.insertAll: it stores the resumed result, a state
 * word, a dao and an iterator, and on resume sets the sign bit and re-enters insertAll with a null
 * list and itself.
 */
package app.assets;

import java.util.Iterator;
import java.util.List;
import nh.Continuation;
import ph.ContinuationImpl;

public final class ProductGroupInsertContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public ProductGroupDao dao;
   public Iterator iterator;
   public final ProductGroupDao owner;

   public ProductGroupInsertContinuation(ProductGroupDao owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return ProductGroupDao.insertAll(this.owner,(List) null, this);
   }
}
