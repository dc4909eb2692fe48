/*
 * Holds an item row's title TextView and icon ImageView. It also declares two binding variables,
 * the CaseFilterOption item and a MenuItemClickAdapter actionHandler. Subclasses implement setItem
 * and setPosition.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cases.form.CaseFilterOption;
import ui.more.menu.MenuItemClickAdapter;

public abstract class ItemInfoBinding extends androidx.databinding.n_2 {
    public MenuItemClickAdapter actionHandler;

    public final TextView titleView;

    public CaseFilterOption item;

    public final ImageView iconView;

    public ItemInfoBinding(Object obj, View view, TextView textView, ImageView imageView) {
        super(0, view, obj);
        this.titleView = textView;
        this.iconView = imageView;
    }

    public abstract void setItem(CaseFilterOption caseFilterOption);

    /**
     * No position field exists here, so the subclass decides where the value goes.
     */
    public abstract void setPosition(int i);
}
