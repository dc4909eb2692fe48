package app.fleet.ui;

import app.databinding.ViewMajorComponentBinding;
import recycler.ListViewHolder;

/**
 * Holder for a major component row; it keeps the binding so the row can be rebound.
 */
public final class MajorComponentViewHolder extends ListViewHolder {

    public final ViewMajorComponentBinding binding;


    public MajorComponentViewHolder(final ViewMajorComponentBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

}
