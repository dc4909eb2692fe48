/*
 * Header row holder that sets a MaintenanceHistoryFragment as the view model of its binding, and
 * reports itself as view type 0, swipeable but never swiped.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;

import app.databinding.ViewDatePickerBinding;
import app.databinding.ViewModelBaseBinding;
import r4.j2_2;

public final class ItemHandlerViewHolder extends j2_2 implements SwipeableItem {
    public final ViewModelBaseBinding binding;

    public ItemHandlerViewHolder(ViewModelBaseBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

    public final void bind(MaintenanceHistoryHeaderItem item, MaintenanceHistoryFragment handler) {
        // item only goes to u3_2.I; the binding receives handler, not item.
        u3_2.I("item", item);
        u3_2.I("handler", handler);
        // The cast assumes a ViewDatePickerBinding; any other ViewModelBaseBinding throws
        // ClassCastException here.
        ViewDatePickerBinding viewDatePickerBinding = (ViewDatePickerBinding) this.binding;
        viewDatePickerBinding.mViewModel = handler;
        synchronized (viewDatePickerBinding) {
            viewDatePickerBinding.dirtyFlags |= 1L;
        }
        viewDatePickerBinding.notifyPropertyChanged(15);
        viewDatePickerBinding.q();
    }

    @Override
    public final int getViewType() {
        // Fixed values: every instance reports type 0, swipeable true and swiped false.
        return 0;
    }

    @Override
    public final boolean isSwipeable() {
        return true;
    }

    @Override
    public final boolean isSwiped() {
        return false;
    }
}
