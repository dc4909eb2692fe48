/*
 * Combines four inputs, an item list and the show-all, refreshing and disabled flags, into one
 * screen state. invoke copies the arguments into a fresh instance's fields and runs its body at
 * once. The checks run in priority order: disabled wins over refreshing, refreshing wins over the
 * list cases, and only a non-empty list yields a ContentState.
 */
package app.jobs;

import app.chip.ChipHelper;
import app.fleet.state.ContentState;
import app.fleet.state.DisabledState;
import app.fleet.state.EmptyState;
import app.fleet.state.RefreshingState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class FilterStateCombiner extends SuspendLambda implements Function5 {
   public boolean isDisabled;
   public boolean isRefreshing;
   public List items;
   public boolean showAll;


   public FilterStateCombiner(final Continuation $completion) {
      super(5, $completion);
   }

   @Override
   public final Object invoke(final Object items, final Object showAll, final Object isRefreshing, final Object isDisabled, final Object continuation) {
      FilterStateCombiner combiner = new FilterStateCombiner((Continuation)continuation);
      combiner.items = (List)items;
      combiner.showAll = ((Boolean)showAll).booleanValue();
      combiner.isRefreshing = ((Boolean)isRefreshing).booleanValue();
      combiner.isDisabled = ((Boolean)isDisabled).booleanValue();
      return combiner.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      ChipHelper.throwOnFailure($result);
      List items = this.items;
      boolean showAll = this.showAll;
      boolean isRefreshing = this.isRefreshing;
      boolean isDisabled = this.isDisabled;
      Object state;
      if (isDisabled) {
         state = DisabledState.INSTANCE;
      } else if (isRefreshing) {
         state = RefreshingState.INSTANCE;
      } else if (items.isEmpty() && !showAll) {
         state = EmptyState.INSTANCE;
      } else if (items.isEmpty() && showAll) {
         state = DisabledState.INSTANCE;
      } else {
         state = new ContentState(items, showAll);
      }

      return state;
   }
}
