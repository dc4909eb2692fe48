package app.fleet.ui;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ibm.icu.impl.u3_2;

import sheets.SheetDialog;

/**
 * Expands the sheet when the dialog is shown.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final AlertBottomSheetFragment owner;

    public BottomSheetShowListener(final AlertBottomSheetFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onShow(final DialogInterface iface) {
        final AlertBottomSheetFragment owner = this.owner;
        u3_2.I("this$0", owner);
        final SheetDialog sheetHelper = owner.sheetHelper;
        final BottomSheetBehavior behavior;
        if (sheetHelper != null) {
            // The behavior is created on demand if it is missing. When there is no sheet helper,
            // nothing is expanded.
            if (sheetHelper.behavior == null) {
                sheetHelper.ensureBehavior();
            }
            behavior = sheetHelper.behavior;
        } else {
            behavior = null;
        }
        if (behavior != null) behavior.B(3);
    }

}
