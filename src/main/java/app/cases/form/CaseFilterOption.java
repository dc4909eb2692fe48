/*
 * Base for a case list filter choice: subclasses supply the label and the marker value.
 * isAllOption is fixed once, at construction.
 */
package app.cases.form;

import android.content.Context;

import app.ui.cases.CaseFilterMarker;

public abstract class CaseFilterOption extends com.jaldevik.jcblivelink.ui.uptime.CaseListFilterItem {

    /**
     * Returns the label shown for this option.
     */
    public abstract String getLabel(Context context);

    public abstract CaseFilterMarker getValue();

    public final boolean isAllOption;

    public CaseFilterOption(boolean isAllOption) {
        this.isAllOption = isAllOption;
    }
}
