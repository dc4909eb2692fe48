/*
 * When the dialog is dismissed, the owning fragment's reportSheet is set to null, so the fragment
 * no longer holds the closed sheet and a later show callback finds no sheet to act on.
 */
package app.fleet.ui;

import android.content.DialogInterface;

import com.ibm.icu.impl.u3_2;

public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {

    public final MaintenanceHistoryFragment owner;

    public BottomSheetDismissListener(final MaintenanceHistoryFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onDismiss(final DialogInterface iface) {
        final MaintenanceHistoryFragment owner = this.owner;
        u3_2.I("this$0", owner);
        owner.reportSheet = null;
    }

}
