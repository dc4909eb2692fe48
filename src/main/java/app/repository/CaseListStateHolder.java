package app.repository;

import app.di.base.Logger2;
import app.filter.TextFilter;
import com.bumptech.glide.c_2;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the case list state as flows. Collectors always see a value, never null, from the start.
 */
public final class CaseListStateHolder {
    public final Logger2 service;
    public final MutableStateFlow caseListsFlow;
    public final MutableStateFlow countFlow;
    public final MutableStateFlow filterFlow;

    public CaseListStateHolder(Logger2 logger2) {
        this.service = logger2;
        // Both list flows start empty, and the filter starts as a search query with no text.
        this.caseListsFlow = c_2.b(Logger2.emptyList());
        this.countFlow = c_2.b(Logger2.emptyList());
        this.filterFlow = c_2.b(new TextFilter(CaseListSearchFilterField.SEARCH_QUERY, null));
    }
}
