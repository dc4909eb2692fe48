/*
 * Turns an InternalState, as built by FleetListCombiner, into the asset-list state published on
 * the view model's _assetListState. It collects the item ids of every page, in page order, looks
 * each one up in the state's asset map and keeps only those found. It then picks INITIAL, LOADING
 * or an AssetListLoaded from the pager error flag, the refresh status and whether the assets and
 * pages are empty. Before each lookup it checks whether the captured scope is still active.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.data.models.Page;
import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.states.AssetListLoaded;
import app.states.AssetListStates;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FleetAssetListStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final FleetFilteredAssetListViewModel this$0;
   /**
    * The context of this scope is checked on every lookup, so cancelling the scope stops a long
    * list partway through.
    */
   public final CoroutineScope $scope;

   public FleetAssetListStateCoroutine(FleetFilteredAssetListViewModel viewModel, CoroutineScope scope, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$scope = scope;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FleetAssetListStateCoroutine coroutine = new FleetAssetListStateCoroutine(this.this$0, this.$scope, completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      // The result of invokeSuspend is discarded, and invoke always returns Unit.
      FleetAssetListStateCoroutine coroutine = (FleetAssetListStateCoroutine)this.create((InternalState)state, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      InternalState state = (InternalState)this.L$0;
      Iterable pages = (Iterable)state.pages;
      ArrayList assetIds = new ArrayList<>();

      for (Page page : (Iterable<Page>) pages) {
         // Items are later cast to String asset ids, so ids are collected first by page and then
         // by item.
         CollectionsKt.addAll(assetIds, (Iterable)page.getItems());
      }

      ArrayList assets = new ArrayList<>();
      Iterator iterator = assetIds.iterator();
      Map assetsById;

      while (true) {
         boolean hasNext = iterator.hasNext();
         // This is read before the exit test, so assetsById is set even when there are no ids at
         // all.
         assetsById = state.assets;
         if (!hasNext) {
            break;
         }

         String assetId = (String)iterator.next();
         // If the scope has been cancelled, ensureActive throws a CancellationException and
         // nothing is published.
         JobKt.ensureActive(this.$scope.getCoroutineContext());
         AssetWithProductGroup group = (AssetWithProductGroup)assetsById.get(assetId);
         // Ids with no entry in the map are skipped, so the result can be shorter than the id
         // list.
         if (group != null) {
            assets.add(group);
         }
      }

      kotlinx.coroutines.flow.p1_2 assetListState = this.this$0._assetListState;
      // An errored pager gives INITIAL, and so does ERROR with an empty map. REFRESHING with an
      // empty map, or no pages at all, gives LOADING. For example, REFRESHING with one asset and
      // one page whose total is 40 gives an AssetListLoaded with total 40 and the refreshing flag
      // true.
      Object listState = AssetListStates.INITIAL;
      if (!state.pagerErrored) {
         PreferencesWrapper error = PreferencesWrapper.ERROR;
         PreferencesWrapper refreshing = state.refreshing;
         if (refreshing != error || !assetsById.isEmpty()) {
            PreferencesWrapper refreshingStatus = PreferencesWrapper.REFRESHING;
            listState = AssetListStates.LOADING;
            if (refreshing != refreshingStatus || !assetsById.isEmpty()) {
               List statePages = state.pages;
               if (!((Collection)statePages).isEmpty()) {
                  // The total comes from the last page. The fallback of 0 applies only if
                  // lastOrNull returns null.
                  Page lastPage = (Page)CollectionsKt.lastOrNull(statePages);
                  listState = new AssetListLoaded(
                     CollectionsKt.toList(assets),
                     lastPage != null ? lastPage.getTotal() : 0,
                     refreshing == refreshingStatus,
                     refreshing == error,
                     state.hasNextPage
                  );
               }
            }
         }
      }

      // The chosen state is passed to _assetListState through its method l.
      assetListState.l(listState);
      return Unit.INSTANCE;
   }
}
