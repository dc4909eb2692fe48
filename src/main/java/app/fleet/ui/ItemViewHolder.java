/*
 * Binds a TitleItem into a fleet list row: bind sets it as the binding's viewModel, sets the first
 * dirty bit under the binding's lock and notifies the binding.
 */
package app.fleet.ui;

import app.databinding.ItemTitleBinding;
import app.databinding.ToolbarBinding;
import com.ibm.icu.impl.u3_2;

public final class ItemViewHolder extends BaseFleetViewHolder {
    public final ToolbarBinding binding;

    public ItemViewHolder(ToolbarBinding toolbarBinding) {
        super(toolbarBinding.e);
        u3_2.H("binding.root", toolbarBinding.e);
        this.binding = toolbarBinding;
    }

    public final void bind(TitleItem titleItem) {
        u3_2.I("item", titleItem);
        // The stored ToolbarBinding must be an ItemTitleBinding at run time, or this cast throws
        // ClassCastException.
        ItemTitleBinding itemTitleBinding = (ItemTitleBinding) this.binding;
        itemTitleBinding.viewModel = titleItem;
        synchronized (itemTitleBinding) {
            itemTitleBinding.dirtyFlags |= 1L;
        }
        itemTitleBinding.notifyPropertyChanged(23);
        itemTitleBinding.q();
    }
}
