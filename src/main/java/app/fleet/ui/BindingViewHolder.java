/*
 * Wraps a TextImageBinding in a list view holder, handing the binding's e field to the base
 * holder.
 */
package app.fleet.ui;

import app.databinding.TextImageBinding;

import r4.j2_2;

public final class BindingViewHolder extends j2_2 {
    public final TextImageBinding binding;

    public BindingViewHolder(TextImageBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
