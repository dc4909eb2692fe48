/*
 * Holds one PopupWindow and an int kind. Both branches of the switch run the same u3_2.I check on
 * the window and then dismiss it.
 */
package app.overview;

import android.view.View;
import android.widget.PopupWindow;

import com.ibm.icu.impl.u3_2;

// A simple listener that dismisses the popup on click.
public final class DismissPopupClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupWindow popupWindow;

    /**
     * The parameters are in the order window, kind, the reverse of the field order.
     */
    public DismissPopupClickListener(PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                u3_2.I("$popupWindow", popupWindow);
                popupWindow.dismiss();
                break;
            default:
                u3_2.I("$popupWindow", popupWindow);
                popupWindow.dismiss();
                break;
        }

    }
}
