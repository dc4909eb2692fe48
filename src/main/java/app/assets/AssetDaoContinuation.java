/*
 * Coroutine continuation for AppDatabase2.replaceAssetList: it keeps the resumed result, a state
 * word and the dao and items fields, and on resume calls replaceAssetList again with a null list
 * and itself as the continuation.
 */
package app.assets;

import java.util.List;
import nh.Continuation;
import ph.ContinuationImpl;

public final class AssetDaoContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public AppDatabase2 dao;
   public List items;
   public final AppDatabase2 owner;

   public AssetDaoContinuation(AppDatabase2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.stateFlags |= Integer.MIN_VALUE;
      return AppDatabase2.replaceAssetList(this.owner, (List)null, this);
   }
}
