/*
 * Receives More menu events: a CaseFilterOption chosen from a view, or dismissal.
 */
package ui.more.menu;

import android.view.View;

import app.cases.form.CaseFilterOption;

public interface MoreMenuItemHandler {

    public void onDismiss();

    public void onItemSelected(View view, CaseFilterOption caseFilterOption);
}
