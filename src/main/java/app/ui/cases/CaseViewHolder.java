/*
 * Holds the view binding of one open-case card, together with its root view's context, which the
 * list adapter fills in on each bind.
 */
package app.ui.cases;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import databinding.OpenCaseBinding;

public final class CaseViewHolder extends RecyclerView.ViewHolder {
    public final OpenCaseBinding binding;
    public final Context context;

    public CaseViewHolder(OpenCaseBinding openCaseBinding) {
        super(openCaseBinding.rootView);
        this.binding = openCaseBinding;
        // The context is read once here, so each bind can resolve texts without fetching it again.
        this.context = openCaseBinding.rootView.getContext();
    }
}
