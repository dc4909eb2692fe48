package app.jobs;

import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;

import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.functions.Function2;
import app.helpers.ChipHelper;

/**
 * Maps an asset-with-group value to its asset, yielding null when the input is null.
 */
public final class AssetOfGroupCoroutine extends SuspendLambda implements Function2 {
   public Object L$0;

   public AssetOfGroupCoroutine(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AssetOfGroupCoroutine coroutine = new AssetOfGroupCoroutine(completion);
      // The incoming value is stored so invokeSuspend can read it after creation.
      coroutine.L$0 = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((AssetOfGroupCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ChipHelper.throwOnFailure(result);
      AssetWithProductGroup group = (AssetWithProductGroup)this.L$0;
      return group != null ? group.getAsset() : null;
   }
}
