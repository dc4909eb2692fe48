/*
 * Coroutine continuation for AppDatabase2.saveAssetLocation: it keeps the resumed result, a state
 * word, a dao and a location, and on resume sets the sign bit and re-enters saveAssetLocation with
 * a null location and itself.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.entities.AssetLocation;

import nh.Continuation;
import ph.ContinuationImpl;

public final class AssetLocationDaoContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public AppDatabase2 dao;
   public AssetLocation location;
   public final AppDatabase2 owner;

   public AssetLocationDaoContinuation(AppDatabase2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return AppDatabase2.saveAssetLocation(this.owner, (AssetLocation)null, this);
   }
}
