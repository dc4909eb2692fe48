/*
 * Shows a CurrentAlertItem through a data-binding layout for one list row and answers the
 * SwipeableItem questions for it. bind stores the item, marks the binding dirty and runs pending
 * bindings. The long-click listener set up in the constructor and isSwiped both read the stored
 * item, so bind must run before a long press or an isSwiped call.
 */
package app.fleet.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.databinding.AlertItemBinding;
import app.databinding.TextImageButtonBinding;

public final class CurrentAlertViewHolder extends r4.j2_2 implements SwipeableItem {
    public final TextImageButtonBinding binding;
    /**
     * Built once per holder from the yellow_300 color of the root view's context.
     */
    public final ColorDrawable highlightBackground;
    public CurrentAlertItem item;
    /**
     * Loaded once per holder from ic_tick through the root view's context.
     */
    public final Drawable tickIcon;

    public CurrentAlertViewHolder(TextImageButtonBinding textImageButtonBinding) {
        super(textImageButtonBinding.getRoot());
        this.binding = textImageButtonBinding;
        View view = textImageButtonBinding.getRoot();
        // Index 0 selects the LongClickListener branch that passes this holder's bound alert to
        // onOpenAlertContextMenu.
        view.setOnLongClickListener(new LongClickListener(this, 0));
        this.highlightBackground = new ColorDrawable(view.getContext().getColor(R.color.yellow_300));
        this.tickIcon = view.getContext().getDrawable(R.drawable.ic_tick);
    }

    public final void bind(CurrentAlertItem currentAlertItem) {
        u3_2.I("item", currentAlertItem);
        this.item = currentAlertItem;
        // The cast requires the binding passed to the constructor to be an AlertItemBinding; any
        // other TextImageButtonBinding throws ClassCastException here.
        AlertItemBinding alertItemBinding = (AlertItemBinding) this.binding;
        alertItemBinding.viewModel = currentAlertItem;
        // The dirty bit is set under the binding's own lock before notifying, so the next binding
        // pass sees the new viewModel. executePendingBindings then applies it at once rather than
        // on a later frame.
        synchronized (alertItemBinding) {
            alertItemBinding.dirtyFlags |= 1L;
        }
        alertItemBinding.notifyPropertyChanged(23);
        alertItemBinding.q();
        this.binding.executePendingBindings();
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final boolean isSwipeable() {
        return false;
    }

    @Override
    public final boolean isSwiped() {
        // Returns the bound item's isLastItem. Before any bind the item is null, and the method
        // calls u3_2.J0 and throws instead of returning.
        CurrentAlertItem currentAlertItem = this.item;
        if (currentAlertItem != null) {
            return currentAlertItem.isLastItem;
        }
        u3_2.J0("item");
        throw null;
    }
}
