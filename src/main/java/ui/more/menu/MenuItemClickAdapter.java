/*
 * Adapts the generic MenuItemClickListener callback to MoreMenuItemHandler. The item is cast to
 * CaseFilterOption, view and item go through u3_2.I, and the handler receives them; the position
 * index is unused.
 */
package ui.more.menu;

import android.view.View;

import app.ui.callbacks.MenuItemClickListener;

import app.cases.form.CaseFilterOption;

import com.ibm.icu.impl.u3_2;

public final class MenuItemClickAdapter implements MenuItemClickListener {
    
    public final MoreMenuItemHandler handler;

    public MenuItemClickAdapter(MoreMenuItemHandler handler) {
        u3_2.I("handler", handler);
        this.handler = handler;
    }

    @Override
    public final void onItemClick(int i, View view, Object o) {
        // Any non-null item that is not a CaseFilterOption throws ClassCastException here, before
        // the handler is reached.
        CaseFilterOption caseFilterOption = (CaseFilterOption) o;
        u3_2.I("view", view);
        u3_2.I("item", caseFilterOption);
        handler.onItemSelected(view, caseFilterOption);
    }
}
