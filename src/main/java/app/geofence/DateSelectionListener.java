package app.geofence;

import functions.CaseCallback;

/**
 * Date picker listener whose index selects a callback case.
 */
public final class DateSelectionListener implements com.google.android.material.datepicker.w_2 {
    public final int index;
    public final CaseCallback onDateSelected;

    public DateSelectionListener(int index, CaseCallback caseCallback) {
        this.index = index;
        this.onDateSelected = caseCallback;
    }
}
