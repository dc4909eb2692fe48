/*
 * Maps an AssetWithProductGroup to its asset and passes null through unchanged. create stores the
 * value in a fresh instance, and invoke chains create with invokeSuspend, passing Unit.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
public final class AssetOfGroupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;

   public AssetOfGroupCoroutine(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AssetOfGroupCoroutine coroutine = new AssetOfGroupCoroutine(completion);
      // The value waits in L$0 until invokeSuspend casts it.
      coroutine.L$0 = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((AssetOfGroupCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AssetWithProductGroup group = (AssetWithProductGroup)this.L$0;
      // A null group gives a null result rather than an exception.
      return group != null ? group.getAsset() : null;
   }
}
