/*
 * Bundles five inputs into one InternalState without changing them: the asset map, the refresh
 * status, the page list, the has-next-page flag and the pager-error flag. invoke casts them into a
 * fresh instance and runs invokeSuspend at once with Unit. FleetAssetListStateCoroutine reads this
 * state.
 */
package app.jobs;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.ResultKt;
public final class FleetListCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   public Map L$0;
   public PreferencesWrapper L$1;
   public List L$2;
   public boolean Z$0;
   public boolean Z$1;

   public FleetListCombiner(Continuation completion) {
      // The 6 counts the five values plus the continuation.
      super(6, completion);
   }

   @Override
   public final Object invoke(Object assets, Object refreshStatus, Object pages, Object hasNextPage, Object pagerErrored, Object completion) {
      Map assetMap = (Map)assets;
      PreferencesWrapper status = (PreferencesWrapper)refreshStatus;
      List pageList = (List)pages;
      boolean hasNextPageValue = (Boolean)hasNextPage;
      boolean pagerErroredValue = (Boolean)pagerErrored;
      // Each call builds its own instance, so calls don't share field values.
      FleetListCombiner combiner = new FleetListCombiner((Continuation)completion);
      combiner.L$0 = assetMap;
      combiner.L$1 = status;
      combiner.L$2 = pageList;
      combiner.Z$0 = hasNextPageValue;
      combiner.Z$1 = pagerErroredValue;
      return combiner.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Map assets = this.L$0;
      PreferencesWrapper refreshing = this.L$1;
      List pages = this.L$2;
      boolean hasNextPage = this.Z$0;
      boolean pagerErrored = this.Z$1;
      // The argument order must match the InternalState constructor, because
      // FleetAssetListStateCoroutine reads pages, assets, refreshing, hasNextPage and pagerErrored
      // from the result by name.
      return new InternalState(assets, refreshing, pages, hasNextPage, pagerErrored);
   }
}
