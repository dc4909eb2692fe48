/*
 * Filter option for one case status. A null status is labelled with the case_list_all_open string.
 */
package app.cases.form;

import android.content.Context;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.CaseStatusType;

import app.ui.cases.CaseFilterMarker;

public final class CaseStatusFilterOption extends CaseFilterOption {
    public final CaseStatusType status;

    /**
     * Looks up the label on each call, from the status's display name resource or from the
     * fallback string.
     */
    @Override
    public final String getLabel(Context context) {
        String string;
        u3_2.I("context", context);
        CaseStatusType status = this.status;
        if (status != null) {
            string = context.getString(status.getDisplayNameResId());
            u3_2.H("{\n            context.ge\u2026splayNameResId)\n        }", string);
        } else {
            string = context.getString(R.string.case_list_all_open);
            u3_2.H("{\n            context.ge\u2026_list_all_open)\n        }", string);
        }
        return string;
    }

    public CaseStatusFilterOption(CaseStatusType caseStatusType, boolean z) {
        super(z);
        this.status = caseStatusType;
    }

    /**
     * Returns the stored status, which is null when the option was built without one.
     */
    @Override
    public final CaseFilterMarker getValue() {
        return this.status;
    }
}
