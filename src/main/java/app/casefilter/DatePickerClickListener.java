/*
 * Opens the fragment's shared date range picker when either date view is tapped. variant selects
 * the branch, but both branches show the same picker under the same tag. A click before any picker
 * exists does nothing.
 */
package app.casefilter;

import android.view.View;

import androidx.fragment.app.q_2;

import com.ibm.icu.impl.u3_2;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int variant;
    public final CaseListCreatedFilterFragment fragment;

    public DatePickerClickListener(CaseListCreatedFilterFragment caseListCreatedFilterFragment, int variant) {
        this.variant = variant;
        this.fragment = caseListCreatedFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int defaultFilterType = CaseListCreatedFilterFragment.DEFAULT_FILTER_TYPE;
                CaseListCreatedFilterFragment caseListCreatedFilterFragment = this.fragment;
                u3_2.I("this$0", caseListCreatedFilterFragment);
                q_2 datePicker = caseListCreatedFilterFragment.datePicker;
                if (datePicker != null) {
                    // Shown through n0().y() under the tag TAG_DATE_PICKER_DIALOG, the same tag
                    // both date views use.
                    datePicker.A0(caseListCreatedFilterFragment.n0().y(), "TAG_DATE_PICKER_DIALOG");
                    return;
                }
                return;
            default:
                int defaultFilterType2 = CaseListCreatedFilterFragment.DEFAULT_FILTER_TYPE;
                CaseListCreatedFilterFragment caseListCreatedFilterFragment2 = this.fragment;
                u3_2.I("this$0", caseListCreatedFilterFragment2);
                q_2 datePicker2 = caseListCreatedFilterFragment2.datePicker;
                if (datePicker2 != null) {
                    datePicker2.A0(caseListCreatedFilterFragment2.n0().y(), "TAG_DATE_PICKER_DIALOG");
                    return;
                }
                return;
        }
    }
}
