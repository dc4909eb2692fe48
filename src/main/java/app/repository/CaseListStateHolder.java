package app.repository;

import app.di.base.Logger2;
import app.cases.CaseFilterFactory;
import filter.TextFilter;
import com.bumptech.glide.c_2;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;
import kotlinx.coroutines.flow.p1_2;

/**
 * Holds the case list state as flows. Collectors always see a value, never null, from the start.
 */
public final class CaseListStateHolder {
    public final Logger2 service;
    public final p1_2 caseListsFlow;
    public final p1_2 countFlow;
    public final p1_2 filterFlow;

    public CaseListStateHolder(Logger2 logger2) {
        this.service = logger2;
        // Both list flows start empty, and the filter starts as a search query with no text.
        this.caseListsFlow = c_2.b(CaseFilterFactory.createDefault());
        this.countFlow = c_2.b(CaseFilterFactory.createDefault());
        this.filterFlow = c_2.b(new TextFilter(CaseListSearchFilterField.SEARCH_QUERY, null));
    }
}
