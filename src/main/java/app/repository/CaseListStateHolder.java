package app.repository;

import com.jaldevik.jcblivelink.data.enums.CaseStatusType;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;
import filter.CaseListFilterModel;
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

    /** Shows only cases of the given status in the filter being edited. */
    public final void updateStatusFilter(CaseStatusType status) {
        setEdited(status, ((CaseListFilterModel) countFlow.getValue()).severity);
    }

    /** Back to all open cases in the filter being edited. */
    public final void clearStatusFilter() {
        setEdited(null, ((CaseListFilterModel) countFlow.getValue()).severity);
    }

    /** Shows only cases of the given severity in the filter being edited. */
    public final void updateSeverityFilter(CaseSeverity severity) {
        setEdited(((CaseListFilterModel) countFlow.getValue()).status, severity);
    }

    /** Back to every severity in the filter being edited. */
    public final void clearSeverityFilter() {
        setEdited(((CaseListFilterModel) countFlow.getValue()).status, null);
    }

    /** Applies the filter being edited to the case list. */
    public final void saveCaseListFilter() {
        caseListsFlow.l(countFlow.getValue());
    }

    /** Drops the edits: the filter being edited goes back to the applied one. */
    public final void discardCaseListFilter() {
        countFlow.l(caseListsFlow.getValue());
    }

    private void setEdited(CaseStatusType status, CaseSeverity severity) {
        CaseListFilterModel current = (CaseListFilterModel) countFlow.getValue();
        // Bits 1 (status) and 3 (severity) clear: those two take the given values, null included.
        countFlow.l(CaseListFilterModel.copy(current, null, status, null, severity, null, null, null, null, null, null,
                null, null, null, null, null, null, 0xFFFF & ~((1 << 1) | (1 << 3))));
    }
}
