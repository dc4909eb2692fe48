/*
 * Forwards every click to the case list fragment's onCaseListClick, whatever clickId it was built
 * with. fragment must be assigned, and must be a CaseListFragment, before the first click;
 * otherwise the cast or the call fails.
 */
package app.databinding;

import android.view.View;

import com.jaldevik.jcblivelink.ui.uptime.CaseListFragment;

import app.cases.CaseListCallbacks;

public final class CaseListClickListener implements View.OnClickListener {
    public CaseListCallbacks fragment;
    public final int clickId;

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                ((CaseListFragment) fragment).onCaseListClick(view);
                return;
            default:
                ((CaseListFragment) fragment).onCaseListClick(view);
                return;
        }
    }

    public CaseListClickListener(int clickId) {
        this.clickId = clickId;
    }
}
