/*
 * Forwards toolbar menu events to the host's window callback. Item selection is never handled here
 * and always returns false. A mode change closes panel 108 when the presenter's l() returns true;
 * otherwise it opens that panel only if onPreparePanel agrees.
 */
package app.database;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.f4_2;
import androidx.appcompat.widget.n_2;

import menu.MenuCallback;
import menu.MenuContainer;

public final class ToolbarMenuCallback implements f4_2, MenuCallback {
	public final ToolbarActionHost owner;

	public ToolbarMenuCallback(ToolbarActionHost owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onMenuItemSelected(MenuContainer menu, MenuItem item) {
		return false;
	}

	@Override
	public final void onMenuModeChange(MenuContainer menu) {
		ToolbarActionHost host = this.owner;
		boolean overflowShowing = false;
		ActionMenuView actionMenuView = host.decorToolbar.a.a;
		// A null action menu view or presenter counts as not showing, so the prepare-and-open path
		// runs.
		if (actionMenuView != null) {
			n_2 presenter = actionMenuView.E;
			if (presenter != null && presenter.l()) {
				overflowShowing = true;
			}
		}
		Window.Callback callback = host.windowCallback;
		// 108 is the support action bar panel id
		if (overflowShowing) {
			callback.onPanelClosed(108, menu);
		} else if (callback.onPreparePanel(0, null, menu)) {
			callback.onMenuOpened(108, menu);
		}
	}
}
