/*
 * Abstract binding for a menu row made of one icon and one label. It carries a MoreMenuItemModel,
 * a MenuItemClickListener and an int position, declares setItem and setPosition for subclasses,
 * and passes 0 to the n_2 constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.ui.callbacks.MenuItemClickListener;
import ui.more.host.MoreMenuItemModel;

public abstract class ItemRowBinding extends n_2 {

    public MoreMenuItemModel viewModel;
    public MenuItemClickListener callback;
    public int position;
    public final ImageView iconView;
    public final TextView labelView;

    public ItemRowBinding(Object o, View view, ImageView imageview, TextView textview) {
        super(0, view, o);
        iconView = imageview;
        labelView = textview;
    }

    public abstract void setItem(MoreMenuItemModel moremenuitemmodel);
    public abstract void setPosition(int i);
}
