/*
 * Coroutine continuation for AppDatabase2.mergeAssetList: it stores the resumed result, a state
 * word, a dao and items, and on resume re-enters mergeAssetList with a null list and itself.
 */
package app.assets;

import java.util.List;
import nh.Continuation;
import ph.ContinuationImpl;

public final class MergeAssetListContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public AppDatabase2 dao;
   public List items;
   public final AppDatabase2 owner;

   public MergeAssetListContinuation(AppDatabase2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return AppDatabase2.mergeAssetList(this.owner, (List)null, this);
   }
}
