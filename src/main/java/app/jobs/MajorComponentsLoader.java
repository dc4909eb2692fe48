/*
 * Maps an AssetWithProductGroup, which may be null, to its major components list, falling back to
 * an empty list. create stores the input in a fresh instance bound to the continuation. invoke
 * builds that instance and runs its body straight away with Unit.
 */
package app.jobs;

import kotlin.ResultKt;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MajorComponentsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object assetWithGroup;


   public MajorComponentsLoader(final Continuation $completion) {
      super(2, $completion);
   }

   @Override
   public final Continuation create(final Object f, final Continuation $completion) {
      MajorComponentsLoader loader = new MajorComponentsLoader($completion);
      loader.assetWithGroup = f;
      return (Continuation)loader;
   }

   @Override
   public final Object invoke(final Object asset, final Object continuation) {
      return ((MajorComponentsLoader)this.create((AssetWithProductGroup)asset, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      // ResultKt.throwOnFailure rethrows if the resumed value holds a failure, before the asset is
      // read.
      ResultKt.throwOnFailure($result);
      AssetWithProductGroup assetWithGroup = (AssetWithProductGroup)this.assetWithGroup;
      List majorComponents;
      // A null asset and a null component list both end at EmptyList, so this body never returns
      // null.
      if (assetWithGroup != null) {
         majorComponents = assetWithGroup.getMajorComponents();
         if (majorComponents != null) {
            return majorComponents;
         }
      }

      majorComponents = EmptyList.INSTANCE;
      return majorComponents;
   }
}
