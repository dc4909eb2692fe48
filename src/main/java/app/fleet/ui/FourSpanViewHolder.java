/*
 * View holder for an EmptyMessage row. bind pushes the message's text source into the list item
 * binding and flags the binding for a rebind. The SwipeableItem answers come from three constants
 * set in the constructor.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;

import app.databinding.ListItemBinding3;
import app.content.TextSource;
import app.databinding.SingleTextBinding2;
import app.ui.cases.BaseViewHolder;

public final class FourSpanViewHolder extends BaseViewHolder implements SwipeableItem {
    public final ListItemBinding3 binding;
    public final boolean dismissible;
    public final boolean fullSpan;
    public final int spanCount;

    public FourSpanViewHolder(ListItemBinding3 listItemBinding3) {
        super(listItemBinding3.e);
        this.binding = listItemBinding3;
        // Every instance reports view type 4, and isSwipeable and isSwiped both return true.
        this.spanCount = 4;
        this.fullSpan = true;
        this.dismissible = true;
    }

    public final void bind(EmptyMessage fourSpanItem) {
        u3_2.I("item", fourSpanItem);
        ListItemBinding3 listItemBinding3 = this.binding;
        TextSource model = fourSpanItem.text;
        // The cast requires the binding to be a SingleTextBinding2. Unlike
        // CurrentAlertViewHolder.bind, no executePendingBindings call follows.
        SingleTextBinding2 listItemBinding3Impl = (SingleTextBinding2) listItemBinding3;
        listItemBinding3Impl.mViewModel = model;
        synchronized (listItemBinding3Impl) {
            listItemBinding3Impl.mDirtyFlags |= 1L;
        }
        listItemBinding3Impl.notifyPropertyChanged(25);
        listItemBinding3Impl.q();
    }

    @Override
    public final int getViewType() {
        return this.spanCount;
    }

    @Override
    public final boolean isSwipeable() {
        return this.fullSpan;
    }

    @Override
    public final boolean isSwiped() {
        return this.dismissible;
    }
}
