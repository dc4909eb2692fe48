package app.ui.cases;

import android.content.Context;

import databinding.OpenCaseBinding;
import recycler.ViewHolder;

/**
 * Holds the inflated open-case binding plus the context of its root view, used to resolve text.
 */
public final class CaseViewHolder extends ViewHolder {
    public final OpenCaseBinding binding;
    public final Context context;

    public CaseViewHolder(OpenCaseBinding openCaseBinding) {
        super(openCaseBinding.rootView);
        this.binding = openCaseBinding;
        this.context = openCaseBinding.rootView.getContext();
    }
}
