package app.ui.cases;

import android.view.View;

import recycler.ViewHolderBase;

/**
 * Common type for the view holders that CaseListAdapter2 binds.
 */
public abstract class BaseViewHolder extends ViewHolderBase {
    public BaseViewHolder(View view) {
        super(view);
    }
}
