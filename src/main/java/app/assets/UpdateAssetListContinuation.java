/*
 * Coroutine continuation for AppDatabase2.updateAssetList: it stores the resumed result, a state
 * word, a dao and items, and on resume re-enters updateAssetList with a null list and itself.
 */
package app.assets;

import java.util.List;
import nh.Continuation;
import ph.ContinuationImpl;

public final class UpdateAssetListContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public AppDatabase2 dao;
   public List items;
   public final AppDatabase2 owner;

   public UpdateAssetListContinuation(AppDatabase2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return AppDatabase2.updateAssetList(this.owner, (List)null, this);
   }
}
