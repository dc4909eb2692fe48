/*
 * Row for the More menu list: supplies the more_menu_item layout and, on bind, gives the binding
 * this listener's callback, the item model held in tag, and the row position. Each row of this
 * type receives the same callback, and the item and position tell rows apart.
 */
package com.jaldevik.jcblivelink.ui.more;

import app.binding.ObservableListener;

import androidx.databinding.n_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.ui.callbacks.MenuItemClickListener;

import app.databinding.ItemRowBinding;
import app.databinding.MoreMenuItemBinding;

import ui.more.host.MoreMenuItemModel;

public final class MoreListItem extends ObservableListener {
    @Override
    public final int getLayoutId() {
        return R.layout.more_menu_item;
    }

    @Override
    public final void onBind(n_2 binding, int position) {
        ItemRowBinding rowBinding = (ItemRowBinding) binding;
        u3_2.I("viewBinding", rowBinding);
        MenuItemClickListener callback = this.callback;
        // The binding is cast to its concrete type so that its callback field can be set directly
        // before the generic setters run.
        MoreMenuItemBinding itemBinding = (MoreMenuItemBinding) rowBinding;
        // set the callback, mark it dirty and notify the binding
        itemBinding.callback = callback;
        // Holding the lock only while setting the flag keeps concurrent dirty-flag updates from
        // overwriting each other.
        synchronized (itemBinding) {
            itemBinding.mDirtyFlags |= 1L;
        }
        itemBinding.c(15);
        itemBinding.q();
        // The tag must hold a MoreMenuItemModel or null, because any other type makes this cast
        // throw.
        rowBinding.setItem((MoreMenuItemModel) tag);
        rowBinding.setPosition(position);
    }
}
