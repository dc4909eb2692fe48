/*
 * A click listener for the asset search dialog whose behavior is fixed at construction by kind.
 * Kind 0 dismisses the AssetSearchDialogFragment held in target. Any other kind expands the
 * clicked view when it is a SearchView. target must hold that fragment before any click, since
 * both branches cast it without a check.
 */
package app.databinding;

import android.view.View;
import android.widget.SearchView;

import app.search.AssetSearchDialogFragment;
import app.search2.SearchQueryListener;

public final class SearchOrCancelClickListener implements View.OnClickListener {
    public SearchQueryListener target;
    // 0 handles the cancel button, any other value the search view
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AssetSearchDialogFragment assetSearchDialogFragment = (AssetSearchDialogFragment) target;
                assetSearchDialogFragment.getClass();
                com.ibm.icu.impl.u3_2.I("cancelButton", view);
                assetSearchDialogFragment.dismiss();
                return;

            default:
                AssetSearchDialogFragment assetSearchDialogFragment2 = (AssetSearchDialogFragment) target;
                assetSearchDialogFragment2.getClass();
                com.ibm.icu.impl.u3_2.I("searchView", view);
                // A click from a view that is not a SearchView is ignored. setIconified(false)
                // opens the search field.
                if (!(view instanceof SearchView)) {
                    view = null;
                }
                SearchView searchView = (SearchView) view;
                if (searchView != null) {
                    searchView.setIconified(false);
                }
                return;
        }
    }

    public SearchOrCancelClickListener(int i) {
        this.kind = i;
    }
}
