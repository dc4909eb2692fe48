package app.geofence;

import kotlin.jvm.functions.Function1;

/**
 * Date picker listener whose index selects a callback case.
 */
public final class DateSelectionListener implements com.google.android.material.datepicker.w_2 {
    public final int index;
    public final Function1 onDateSelected;

    public DateSelectionListener(int index, Function1 caseCallback) {
        this.index = index;
        this.onDateSelected = caseCallback;
    }

    // The picker's chosen selection goes to the callback as it is.
    @Override
    public void onPositiveButtonClick(Object selection) {
        onDateSelected.invoke(selection);
    }
}
