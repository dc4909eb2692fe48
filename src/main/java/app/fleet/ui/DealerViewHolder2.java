/*
 * Holds one HistoricalAlertItem in a list row and shows it through a data-binding object,
 * answering the SwipeableItem questions for that row. bind must run before isSwiped, since
 * isSwiped reads the stored item and throws NullPointerException through throw null when none is
 * set. isSwipeable always returns false and getViewType always returns 1.
 */
package app.fleet.ui;

import app.databinding.ListItemBinding2;
import app.databinding.AlertItemBinding2;
import com.ibm.icu.impl.u3_2;

public final class DealerViewHolder2 extends r4.j2_2 implements SwipeableItem {
    public HistoricalAlertItem item;
    public final ListItemBinding2 binding;
    public final int viewType;

    public DealerViewHolder2(ListItemBinding2 listItemBinding2) {
        super(listItemBinding2.e);
        this.binding = listItemBinding2;
        this.viewType = 1;
    }

    public final void bind(HistoricalAlertItem historicalAlertItem) {
        u3_2.I("item", historicalAlertItem);
        this.item = historicalAlertItem;
        // The cast assumes the binding given to the constructor is an AlertItemBinding2; any other
        // ListItemBinding2 subclass fails here with ClassCastException.
        AlertItemBinding2 bindingImpl = (AlertItemBinding2) this.binding;
        bindingImpl.viewModel = historicalAlertItem;
        // Bit 1 is ORed into dirtyFlags while holding the binding's monitor, so the write cannot
        // interleave with other code that locks the same binding.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.c(23);
        bindingImpl.q();
        this.binding.f();
    }

    @Override // app.fleet.ui.SwipeableItem
    public final int getViewType() {
        return this.viewType;
    }

    @Override // app.fleet.ui.SwipeableItem
    public final boolean isSwipeable() {
        return false;
    }

    @Override // app.fleet.ui.SwipeableItem
    public final boolean isSwiped() {
        HistoricalAlertItem historicalAlertItem = this.item;
        if (historicalAlertItem != null) {
            // isSwiped reports the item's isLastItem, so the last row answers true even though
            // isSwipeable is false for every row.
            return historicalAlertItem.isLastItem;
        }
        u3_2.J0("item");
        throw null;
    }
}
