/*
 * Holds a ViewMajorComponentBinding and passes its e field to the superclass, so
 * MajorComponentAdapter can set the component later.
 */
package app.fleet.ui;

import app.databinding.ViewMajorComponentBinding;

public final class MajorComponentViewHolder extends r4.j2_2 {

    public final ViewMajorComponentBinding binding;


    public MajorComponentViewHolder(final ViewMajorComponentBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

}
