/*
 * Shows a Dealer's name in a row held through a TitleBinding2 and reports the row as swipeable.
 * bind writes the name into the binding, sets its first dirty bit under the binding's lock and
 * notifies it of the change.
 */
package app.fleet.ui;

import app.databinding.DealerTitleBinding;
import app.databinding.TitleBinding2;
import app.ui.cases.BaseViewHolder;
import com.ibm.icu.impl.u3_2;

public final class DealerViewHolder extends BaseViewHolder implements SwipeableItem {
    public final TitleBinding2 binding;

    public DealerViewHolder(TitleBinding2 binding) {
        super(binding.e);
        this.binding = binding;
    }

    public final void bind(Dealer dealer) {
        u3_2.I("item", dealer);
        // The stored binding must be a DealerTitleBinding at run time; any other TitleBinding2
        // makes this cast throw ClassCastException.
        DealerTitleBinding titleBinding = (DealerTitleBinding) this.binding;
        titleBinding.title = dealer.dealerName;
        synchronized (titleBinding) {
            titleBinding.dirtyFlags |= 1L;
        }
        titleBinding.notifyPropertyChanged(23);
        titleBinding.q();
    }

    @Override // app.fleet.ui.SwipeableItem
    public final int getViewType() {
        return 0;
    }

    @Override // app.fleet.ui.SwipeableItem
    public final boolean isSwipeable() {
        return true;
    }

    @Override // app.fleet.ui.SwipeableItem
    public final boolean isSwiped() {
        return true;
    }
}
