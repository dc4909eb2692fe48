/*
 * Filter option for one case severity. A null severity is labelled with the case_list_all string.
 */
package app.cases.form;

import android.content.Context;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;

import app.ui.cases.CaseFilterMarker;

public final class CaseSeverityFilterOption extends CaseFilterOption {
    public final CaseSeverity severity;

    /**
     * Resolves the label from resources on every call, so it follows the configuration of the
     * given context.
     */
    @Override
    public final String getLabel(Context context) {
        String string;
        u3_2.I("context", context);
        CaseSeverity severity = this.severity;
        if (severity != null) {
            string = context.getString(severity.getDisplayNameResId());
            u3_2.H("{\n            context.ge\u2026splayNameResId)\n        }", string);
        } else {
            string = context.getString(R.string.case_list_all);
            u3_2.H("{\n            context.ge\u2026.case_list_all)\n        }", string);
        }
        return string;
    }

    public CaseSeverityFilterOption(CaseSeverity caseSeverity, boolean z) {
        super(z);
        this.severity = caseSeverity;
    }

    /**
     * Returns the stored severity, which is null when the option was built without one.
     */
    @Override
    public final CaseFilterMarker getValue() {
        return this.severity;
    }
}
