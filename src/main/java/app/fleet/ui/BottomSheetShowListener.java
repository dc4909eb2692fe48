/*
 * Show callback for the fragment's report sheet: when the dialog appears it reads
 * owner.reportSheet, takes its BottomSheetBehavior and sets state 3 on it.
 */
package app.fleet.ui;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ibm.icu.impl.u3_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final MaintenanceHistoryFragment owner;

    public BottomSheetShowListener(final MaintenanceHistoryFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onShow(final DialogInterface iface) {
        final MaintenanceHistoryFragment owner = this.owner;
        u3_2.I("this$0", owner);
        final BottomSheetDialog sheetHelper = owner.reportSheet;
        final BottomSheetBehavior behavior;
        // reportSheet can already be null, for example after BottomSheetDismissListener cleared
        // it, so each step is null-guarded and the call then does nothing.
        if (sheetHelper != null) {
            behavior = sheetHelper.getBehavior();
        } else {
            behavior = null;
        }
        if (behavior != null) behavior.setState(3);
    }

}
