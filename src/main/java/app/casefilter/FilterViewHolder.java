/*
 * Pairs a row's data binding with its RecyclerView holder, passing binding.e up as the item view.
 */
package app.casefilter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseTwoTextBinding;


public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final BaseTwoTextBinding binding;

    public FilterViewHolder(BaseTwoTextBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
