package app.casefilter;

import app.databinding.BaseTwoTextBinding;

import recycler.RecyclerViewHolder;

/**
 * Holds the row binding so binding is not redone per bind call.
 */
public final class FilterViewHolder extends RecyclerViewHolder {
    public final BaseTwoTextBinding binding;

    public FilterViewHolder(BaseTwoTextBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
