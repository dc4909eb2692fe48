/*
 * Handles a pick in the created-date dropdown using the filter state captured when the listener
 * was attached. A custom label shows the date fields and clears them. Any other label hides the
 * date fields and sends the matching time range to the fragment's CaseListViewModel, and for NONE
 * it also empties the dropdown text.
 */
package app.casefilter;

import android.support.v4.media.b_2;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;
import com.jaldevik.jcblivelink.data.enums.CaseListTimeRangeFilterEnum;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;

import app.content.TextSource;
import filterstate.CaseListFilterState;

import java.util.List;

public final class CreatedFilterClickListener implements AdapterView.OnItemClickListener {
    public final CaseListCreatedFilterFragment fragment;
    /**
     * Snapshot from the binder run that attached this listener; the clicked position is looked up
     * in its labels and timeRanges.
     */
    public final CaseListFilterState filterState;

    public CreatedFilterClickListener(CaseListCreatedFilterFragment caseListCreatedFilterFragment, CaseListFilterState caseListFilterState) {
        this.fragment = caseListCreatedFilterFragment;
        this.filterState = caseListFilterState;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int defaultFilterType = CaseListCreatedFilterFragment.DEFAULT_FILTER_TYPE;
        CaseListCreatedFilterFragment caseListCreatedFilterFragment = this.fragment;
        u3_2.I("this$0", caseListCreatedFilterFragment);
        CaseListSearchFilterField caseListSearchFilterField = caseListCreatedFilterFragment.filterType;
        // With no filter field selected there is nothing to update, so the click is ignored.
        if (caseListSearchFilterField == null) {
            return;
        }
        CaseListFilterState caseListFilterState = this.filterState;
        List list = caseListFilterState != null ? caseListFilterState.labels : null;
        // position must be valid for labels or get throws; a null state or null labels yields null
        // text.
        TextSource textSource = list != null ? (TextSource) list.get(position) : null;
        String textResolve = textSource != null ? textSource.resolve(caseListCreatedFilterFragment.o0()) : null;
        if (!u3_2.z(textResolve, caseListCreatedFilterFragment.J(R.string.case_list_created_filter_custom))) {
            b_2 sectionAdapterState = caseListCreatedFilterFragment.binding;
            u3_2.F(sectionAdapterState);
            ConstraintLayout constraintLayout = (ConstraintLayout) sectionAdapterState.c;
            u3_2.H("binding.customDateLayout", constraintLayout);
            constraintLayout.setVisibility(8);
            if (caseListFilterState != null) {
                List list2 = caseListFilterState.timeRanges;
                if (list2 != null) {
                    // timeRanges is read at the same position as labels, so the two lists must
                    // line up index for index; a null entry ends the click without an update.
                    CaseListTimeRangeFilterEnum caseListTimeRangeFilterEnum = (CaseListTimeRangeFilterEnum) list2.get(position);
                    if (caseListTimeRangeFilterEnum == null) {
                        return;
                    }
                    ((CaseListViewModel) caseListCreatedFilterFragment.viewModel.getValue()).updateTimeRangeFilter(caseListSearchFilterField, caseListTimeRangeFilterEnum, null);
                    if (caseListTimeRangeFilterEnum == CaseListTimeRangeFilterEnum.NONE) {
                        b_2 sectionAdapterState2 = caseListCreatedFilterFragment.binding;
                        u3_2.F(sectionAdapterState2);
                        ((AutoCompleteTextView) sectionAdapterState2.b).setText("", false);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Custom range chosen: show the date fields and clear them
        b_2 sectionAdapterState3 = caseListCreatedFilterFragment.binding;
        u3_2.F(sectionAdapterState3);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) sectionAdapterState3.c;
        u3_2.H("binding.customDateLayout", constraintLayout2);
        // No view-model update happens on this path.
        constraintLayout2.setVisibility(0);
        b_2 sectionAdapterState4 = caseListCreatedFilterFragment.binding;
        u3_2.F(sectionAdapterState4);
        ((AppCompatTextView) sectionAdapterState4.e).setText("");
        b_2 sectionAdapterState5 = caseListCreatedFilterFragment.binding;
        u3_2.F(sectionAdapterState5);
        ((AppCompatTextView) sectionAdapterState5.g).setText("");
    }
}
