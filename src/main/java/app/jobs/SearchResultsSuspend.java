/*
 * Six-argument suspend function that turns search text, result items and two flags into a search
 * screen state. invoke fills a fresh instance and evaluates it at once, so it never suspends.
 */
package app.jobs;

import app.chip.ChipHelper;
import app.uistate.EmptyState;
import app.uistate.LoadingState;
import app.uistate.ResultsState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class SearchResultsSuspend extends SuspendLambda implements Function6 {
    public String searchText;
    public boolean isLoading;
    public boolean showEmptyState;
    public List items;

    public SearchResultsSuspend(Continuation completion) {
        super(6, completion);
    }

    @Override
    public final Object invoke(Object searchText, Object items, Object showEmptyState, Object isLoading, Object map, Object completion) {
        SearchResultsSuspend searchResultsSuspend = new SearchResultsSuspend((Continuation) completion);
        searchResultsSuspend.searchText = (String) searchText;
        searchResultsSuspend.items = (List) items;
        // Unboxing throws if either flag argument is null or is not a Boolean.
        searchResultsSuspend.showEmptyState = ((Boolean) showEmptyState).booleanValue();
        searchResultsSuspend.isLoading = ((Boolean) isLoading).booleanValue();
        return searchResultsSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChipHelper.throwOnFailure(result);
        String searchText = (String) this.searchText;
        List items = (List) this.items;
        boolean showEmptyState = this.showEmptyState;
        // Loading takes priority. Otherwise an empty list gives EmptyState only when
        // showEmptyState is true. Example: isLoading false, items empty and showEmptyState false
        // gives a ResultsState holding the empty list.
        return this.isLoading ? LoadingState.INSTANCE : (items.isEmpty() && showEmptyState) ? EmptyState.INSTANCE : new ResultsState(searchText, items, showEmptyState);
    }
}
